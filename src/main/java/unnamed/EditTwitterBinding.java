package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTwitterActivity;

/**
 * Binds activity_edit_twitter: the title, the typed nickname, the two actions (0 open the profile in
 * the app, 1 on the web) and Cancel/Save.
 * Dirty bits: 0x1 view model, 0x2 contact, 0x4 activity, 0x8 initial bind.
 */
public final class EditTwitterBinding extends DataBindingBase {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(7);
        includes.setIncludes(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{4, 5}, new int[]{com.zalranix.contactswidget.R.layout.view_edit_contact_title, com.zalranix.contactswidget.R.layout.view_edit_contact_action_buttons});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalranix.contactswidget.R.id.actionRadioGroup, 6);
    }

    public final ViewEditContactTitleBinding titleBinding;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public final TextInputEditText nicknameInput;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup actionButtonGroup;
    public EditTwitterActivity activity;
    public Contact contact;
    public ContactWidgetViewModel viewModel;
    public long dirtyFlags;

    public EditTwitterBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 7, includes, viewsWithIds));
    }

    private EditTwitterBinding(View root, Object[] views) {
        super(0, root, null);
        this.nicknameInput = (TextInputEditText) views[1];
        this.firstRadio = (RadioButton) views[2];
        this.secondRadio = (RadioButton) views[3];
        this.actionButtonGroup = (RadioGroup) views[6];
        this.titleBinding = (ViewEditContactTitleBinding) views[4];
        this.actionButtonsBinding = (ViewEditContactActionButtonsBinding) views[5];
        this.titleBinding.containingBinding = this;
        this.actionButtonsBinding.containingBinding = this;
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[3]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.titleBinding.invalidateAll();
        this.actionButtonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleBinding.hasPendingBindings() || this.actionButtonsBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        final long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditTwitterActivity activity = this.activity;
        final Contact contact = this.contact;
        if ((flags & 0x9L) != 0L) {
            this.titleBinding.setContactType(this.viewModel == null ? null : this.viewModel.contactType);
        }
        if ((flags & 0xAL) != 0L) {
            // A missing contact counts as action 0.
            int actionId = contact == null ? 0 : contact.getButtonActionId();
            BindingUtils.setChecked(this.firstRadio, actionId == 0);
            BindingUtils.setChecked(this.secondRadio, actionId == 1);
            BindingUtils.setText(this.nicknameInput, contact == null ? null : contact.getNickname());
        }
        if ((flags & 0xCL) != 0L) {
            this.actionButtonsBinding.setActivity(activity);
        }
        this.titleBinding.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }
}
