package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTelegramActivity;

/**
 * Binds activity_edit_telegram: the title, the name of the friend picked, the number that calls go
 * to, the four actions (0 open the chat in the app, 1 on the web, 2 voice call, 3 video call; the
 * calls only when a Telegram app and the phone contact are there) and Cancel/Save.
 * Dirty bits: 0x2 view model, 0x4 telegramAvailable, 0x8 contact, 0x10 activity, 0x20 initial bind.
 */
public final class EditTelegramBinding extends DataBindingBase {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(11);
        includes.setIncludes(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{7, 8}, new int[]{com.zalranix.contactswidget.R.layout.view_edit_contact_title, com.zalranix.contactswidget.R.layout.view_edit_contact_action_buttons});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalranix.contactswidget.R.id.actionRadioGroup, 9);
        viewsWithIds.put(com.zalranix.contactswidget.R.id.phoneContainer, 10);
    }

    public final ViewEditContactTitleBinding titleBinding;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public final TextView nameView;
    public final AutoCompleteTextView phoneInput;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioButton fourthRadio;
    public final RadioGroup actionButtonGroup;
    public final View phoneContainer;
    public EditTelegramActivity activity;
    public Contact contact;
    public ContactWidgetViewModel viewModel;
    public boolean telegramAvailable;
    public long dirtyFlags;

    public EditTelegramBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 11, includes, viewsWithIds));
    }

    private EditTelegramBinding(View root, Object[] views) {
        super(0, root, null);
        this.nameView = (TextView) views[1];
        this.phoneInput = (AutoCompleteTextView) views[2];
        this.firstRadio = (RadioButton) views[3];
        this.secondRadio = (RadioButton) views[4];
        this.thirdRadio = (RadioButton) views[5];
        this.fourthRadio = (RadioButton) views[6];
        this.actionButtonGroup = (RadioGroup) views[9];
        this.phoneContainer = (View) views[10];
        this.titleBinding = (ViewEditContactTitleBinding) views[7];
        this.actionButtonsBinding = (ViewEditContactActionButtonsBinding) views[8];
        this.titleBinding.containingBinding = this;
        this.actionButtonsBinding.containingBinding = this;
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[3]).setTag(null);
        ((View) views[4]).setTag(null);
        ((View) views[5]).setTag(null);
        ((View) views[6]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x20L;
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
        final EditTelegramActivity activity = this.activity;
        final Contact contact = this.contact;
        if ((flags & 0x22L) != 0L) {
            this.titleBinding.setContactType(this.viewModel == null ? null : this.viewModel.contactType);
        }
        if ((flags & 0x28L) != 0L) {
            // A missing contact counts as action 0.
            int actionId = contact == null ? 0 : contact.getButtonActionId();
            BindingUtils.setChecked(this.firstRadio, actionId == 0);
            BindingUtils.setChecked(this.secondRadio, actionId == 1);
            BindingUtils.setChecked(this.thirdRadio, actionId == 2);
            BindingUtils.setChecked(this.fourthRadio, actionId == 3);
            BindingUtils.setText(this.nameView, contact == null ? null : contact.getName());
        }
        if ((flags & 0x24L) != 0L) {
            int calls = this.telegramAvailable ? View.VISIBLE : View.GONE;
            this.thirdRadio.setVisibility(calls);
            this.fourthRadio.setVisibility(calls);
        }
        if ((flags & 0x30L) != 0L) {
            this.titleBinding.setMenuVisible(true);
            this.titleBinding.setMenuClickListener(activity == null ? null : activity::showContextMenu);
            this.actionButtonsBinding.setActivity(activity);
        }
        this.titleBinding.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }
}
