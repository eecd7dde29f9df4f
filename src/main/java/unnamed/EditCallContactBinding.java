/*
 * Data binding for the edit-call contact screen. It maps the inflated layout's views into fields,
 * then copies state from a ContactWidgetViewModel, a Contact and an EditCallActivity into them.
 * Each input has a bit in dirtyFlags (view model 1, contact 2, activity 4, plus 8 for everything);
 * executeBindings snapshots and clears the bits under a lock and updates only the views whose
 * inputs changed. Two included layouts have their own bindings, which are invalidated, rebound and
 * polled for pending work along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputLayout;
import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;

public final class EditCallContactBinding extends DataBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public EditCallActivity activity;
    public final LinearLayout actionButtonsLayout;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public final RadioGroup actionRadioGroup;
    public final LinearLayout contactLayout;
    public Contact contact;
    /**
     * Bit 1 view model, 2 contact, 4 activity, 8 all; read and written only inside
     * synchronized(this).
     */
    public long dirtyFlags;
    public final TextInputLayout phoneNumbersInputLayout;
    public final AutoCompleteTextView phoneNumbersSpinner;
    public final RadioButton radioButtonFive;
    public final RadioButton radioButtonFour;
    public final RadioButton radioButtonOne;
    public final RadioButton radioButtonThree;
    public final RadioButton radioButtonTwo;
    public final LinearLayout simCardPhoneLayout;
    public final ViewEditContactTitleBinding titleBinding;
    public ContactWidgetViewModel viewModel;

    static {
        // Thirteen binding slots; the root (slot 0) includes the title and action-button layouts
        // into slots 7 and 8.
        IncludedLayouts includedLayouts = new IncludedLayouts(13);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{7, 8}, new int[]{R.layout.view_edit_contact_title, R.layout.view_edit_contact_action_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Views found by id rather than by binding tag go to slots 9 to 12.
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.phoneNumbersInputLayout, 9);
        sparseIntArray.put(R.id.phoneNumbersSpinner, 10);
        sparseIntArray.put(R.id.simCardPhoneLayout, 11);
        sparseIntArray.put(R.id.actionRadioGroup, 12);
    }

    public EditCallContactBinding(View view) {
        super(0, view, null);
        // mapBindings fills the 13 slots from the view tree: slots 0 to 6 are tagged views, 7 and
        // 8 the included bindings, 9 to 12 the id-mapped views.
        Object[] bindings = DataBindingBase.mapBindings(view, 13, sIncludes, sViewsWithIds);
        this.radioButtonOne = (RadioButton) bindings[2];
        this.radioButtonTwo = (RadioButton) bindings[3];
        this.radioButtonThree = (RadioButton) bindings[4];
        this.radioButtonFour = (RadioButton) bindings[5];
        this.radioButtonFive = (RadioButton) bindings[6];
        this.actionRadioGroup = (RadioGroup) bindings[12];
        this.contactLayout = (LinearLayout) bindings[0];
        this.phoneNumbersInputLayout = (TextInputLayout) bindings[9];
        this.phoneNumbersSpinner = (AutoCompleteTextView) bindings[10];
        this.actionButtonsLayout = (LinearLayout) bindings[1];
        this.simCardPhoneLayout = (LinearLayout) bindings[11];
        this.dirtyFlags = -1L;
        // The binding tags are cleared once the views are held in fields.
        this.radioButtonOne.setTag(null);
        this.radioButtonTwo.setTag(null);
        this.radioButtonThree.setTag(null);
        this.radioButtonFour.setTag(null);
        this.radioButtonFive.setTag(null);
        this.contactLayout.setTag(null);
        ViewEditContactTitleBinding viewEditContactTitleBinding = (ViewEditContactTitleBinding) bindings[7];
        this.titleBinding = viewEditContactTitleBinding;
        // An included binding's slot may be null; when present it is told this binding contains
        // it.
        if (viewEditContactTitleBinding != null) {
            viewEditContactTitleBinding.containingBinding = this;
        }
        ViewEditContactActionButtonsBinding viewEditContactActionButtonsBinding = (ViewEditContactActionButtonsBinding) bindings[8];
        this.actionButtonsBinding = viewEditContactActionButtonsBinding;
        if (viewEditContactActionButtonsBinding != null) {
            viewEditContactActionButtonsBinding.containingBinding = this;
        }
        this.actionButtonsLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask tested in executeBindings, so the next pass refreshes all
            // views; this also replaces the -1 set in the constructor.
            this.dirtyFlags = 8L;
        }
        // Both included bindings must be non-null here, as these calls are unguarded.
        this.titleBinding.invalidateAll();
        this.actionButtonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // The field is cleared inside the lock before any view is touched, so bits set while
            // this pass runs survive for the next pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactWidgetViewModel contactWidgetViewModel = this.viewModel;
        Contact contact = this.contact;
        EditCallActivity editCallActivity = this.activity;
        // Masks: 9 is view model or all, 10 is contact or all, 12 is activity or all. For example
        // dirty 2 gives contactDirty 2 and the other two 0, so only the radio buttons and
        // contactLayout change.
        long viewModelDirty = dirty & 9;
        ContactType contactType;
        boolean showSimPicker;
        if (viewModelDirty != 0 && contactWidgetViewModel != null) {
            showSimPicker = contactWidgetViewModel.shouldShowSimPicker();
            contactType = contactWidgetViewModel.contactType;
        } else {
            contactType = null;
            showSimPicker = false;
        }
        long contactDirty = dirty & 10;
        boolean hasContact;
        boolean checkedOne;
        boolean checkedTwo;
        boolean checkedThree;
        boolean checkedFour;
        boolean checkedFive;
        if (contactDirty != 0) {
            int buttonActionId;
            // A null contact counts as action id 0 but hides contactLayout; ids outside 0 to 4
            // leave every radio button unchecked.
            if (contact != null) {
                buttonActionId = contact.getButtonActionId();
                hasContact = true;
            } else {
                buttonActionId = 0;
                hasContact = false;
            }
            checkedOne = buttonActionId == 0;
            checkedTwo = buttonActionId == 1;
            checkedThree = buttonActionId == 2;
            checkedFour = buttonActionId == 3;
            checkedFive = buttonActionId == 4;
        } else {
            hasContact = false;
            checkedOne = false;
            checkedTwo = false;
            checkedThree = false;
            checkedFour = false;
            checkedFive = false;
        }
        long activityDirty = dirty & 12;
        if (contactDirty != 0) {
            BindingUtils.setChecked(this.radioButtonOne, checkedOne);
            BindingUtils.setChecked(this.radioButtonTwo, checkedTwo);
            BindingUtils.setChecked(this.radioButtonThree, checkedThree);
            BindingUtils.setChecked(this.radioButtonFour, checkedFour);
            BindingUtils.setChecked(this.radioButtonFive, checkedFive);
            this.contactLayout.setVisibility(hasContact ? View.VISIBLE : View.GONE);
        }
        if (viewModelDirty != 0) {
            this.titleBinding.setContactType(contactType);
            // The SIM picker flag drives actionButtonsLayout, not simCardPhoneLayout.
            this.actionButtonsLayout.setVisibility(showSimPicker ? View.VISIBLE : View.GONE);
        }
        if (activityDirty != 0) {
            this.actionButtonsBinding.setActivity(editCallActivity);
        }
        // The included bindings run their own pending work on every pass, even when this pass
        // changed nothing.
        this.titleBinding.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set, otherwise if either included binding reports pending
            // work.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.titleBinding.hasPendingBindings() || this.actionButtonsBinding.hasPendingBindings();
    }
}
