package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWhatsAppActivity;

/**
 * Binds activity_edit_whatsapp: the title, the phone number field, the four action choices (0
 * chat, 1 voice call, 2 the contact's action screen, 3 video call) and Cancel/Save. Dirty bits:
 * 0x1 view model, 0x2 contact, 0x4 activity, 0x8 initial bind.
 */
public final class EditWhatsAppBinding extends DataBindingBase {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{1, 8}, new int[]{com.zalranix.contactswidget.R.layout.view_edit_contact_title, com.zalranix.contactswidget.R.layout.view_edit_contact_action_buttons});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalranix.contactswidget.R.id.actionRadioGroup, 3);
    }

    public final ViewEditContactTitleBinding titleBinding;
    public final AutoCompleteTextView phoneInput;
    public final RadioGroup actionButtonGroup;
    public final RadioButton[] actionRadioButtons;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public EditWhatsAppActivity activity;
    public Contact contact;
    public ContactWidgetViewModel viewModel;
    public long dirtyFlags;

    public EditWhatsAppBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 9, includes, viewsWithIds));
    }

    private EditWhatsAppBinding(View root, Object[] views) {
        super(0, root, null);
        this.titleBinding = (ViewEditContactTitleBinding) views[1];
        this.phoneInput = (AutoCompleteTextView) views[2];
        this.actionButtonGroup = (RadioGroup) views[3];
        this.actionRadioButtons = new RadioButton[]{(RadioButton) views[4], (RadioButton) views[5], (RadioButton) views[6], (RadioButton) views[7]};
        this.actionButtonsBinding = (ViewEditContactActionButtonsBinding) views[8];
        this.titleBinding.containingBinding = this;
        this.actionButtonsBinding.containingBinding = this;
        ((View) views[0]).setTag(null);
        this.phoneInput.setTag(null);
        for (RadioButton button : this.actionRadioButtons) {
            button.setTag(null);
        }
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
        final EditWhatsAppActivity activity = this.activity;
        if ((flags & 0x9L) != 0L) {
            ContactType contactType = this.viewModel == null ? null : this.viewModel.contactType;
            this.titleBinding.setContactType(contactType);
        }
        if ((flags & 0xAL) != 0L) {
            // A missing contact counts as action 0.
            int actionId = this.contact == null ? 0 : this.contact.getButtonActionId();
            for (int i = 0; i < this.actionRadioButtons.length; i++) {
                BindingUtils.setChecked(this.actionRadioButtons[i], actionId == i);
            }
        }
        if ((flags & 0xCL) != 0L) {
            this.titleBinding.setMenuVisible(true);
            this.titleBinding.setMenuClickListener(activity == null ? null : activity::showContextMenu);
            this.actionButtonsBinding.setActivity(activity);
        }
        this.titleBinding.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }
}
