/*
 * Binds the edit screen's views to three inputs: a view model, a contact and an activity. The
 * constructor takes the views and two included child bindings out of the inflated tree, and
 * executeBindings pushes changed inputs into them. The dirtyFlags bit mask records which inputs
 * need reapplying. invalidateAll marks everything and requests a rebind, executeBindings takes and
 * clears the mask under the object's lock, and hasPendingBindings reports whether this binding or
 * either child still has work.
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
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSignalActivity;

public final class EditSignalBindingImpl extends DataBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Assigning these three fields sets no dirty bit here; their values reach the views only on a
     * pass where the matching bit or the 0x8 bit is set.
     */
    public EditSignalActivity activity;
    public ContactWidgetViewModel viewModel;
    public Contact contact;
    public final LinearLayout rootLayout;
    public final RadioButton radioAction0;
    public final RadioButton radioAction1;
    public final RadioButton radioAction2;
    public final RadioGroup rg;
    public final TextInputLayout phoneNumbersInputLayout;
    public final ViewEditContactTitleBinding editContactLayout;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public final AutoCompleteTextView phoneNumbersSpinner;
    /**
     * Bit 0x1 marks the view model, 0x2 the contact, 0x4 the activity and 0x8 a full invalidation.
     * executeBindings tests each input against its own bit combined with 0x8, so after
     * invalidateAll every block runs.
     */
    public long dirtyFlags;
    
    static {
        // Size 9 matches the slot count passed to mapBindings. The two included layouts are
        // declared inside slot 0, the root, and land in slots 4 and 5.
        sIncludes = new IncludedLayouts(9);
        EditSignalBindingImpl.sIncludes.setIncludes(0, new String[] { "view_edit_contact_title", "view_edit_contact_action_buttons" }, new int[] { 4, 5 }, new int[] { R.layout.view_edit_contact_title, R.layout.view_edit_contact_action_buttons });
        // Views reached by id go to slots 6, 7 and 8, which the constructor reads as the input
        // layout, the spinner and the radio group.
        sViewsWithIds = new SparseIntArray();
        EditSignalBindingImpl.sViewsWithIds.put(R.id.phoneNumbersInputLayout, 6);
        EditSignalBindingImpl.sViewsWithIds.put(R.id.phoneNumbersSpinner, 7);
        EditSignalBindingImpl.sViewsWithIds.put(R.id.actionRadioGroup, 8);
    }
    
    public EditSignalBindingImpl(final View view) {
        super(0, view, null);
        final Object[] bindings = DataBindingBase.mapBindings(view, 9, EditSignalBindingImpl.sIncludes, EditSignalBindingImpl.sViewsWithIds);
        // The -1 start value is overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        final RadioButton radioAction0 = (RadioButton)bindings[1];
        this.radioAction0 = radioAction0;
        // Slots 0 to 3 have their tags cleared after mapping; the id-found views in slots 6 to 8
        // are left untouched.
        radioAction0.setTag((Object)null);
        // Slot n+1 holds radioActionN, so bindings[2] becomes radioAction1 and bindings[3]
        // radioAction2, whatever the local names say.
        final RadioButton radioAction2 = (RadioButton)bindings[2];
        this.radioAction1 = radioAction2;
        radioAction2.setTag((Object)null);
        final RadioButton radioAction3 = (RadioButton)bindings[3];
        this.radioAction2 = radioAction3;
        radioAction3.setTag((Object)null);
        this.rg = (RadioGroup)bindings[8];
        final LinearLayout rootLayout = (LinearLayout)bindings[0];
        (this.rootLayout = rootLayout).setTag((Object)null);
        this.phoneNumbersInputLayout = (TextInputLayout)bindings[6];
        this.phoneNumbersSpinner = (AutoCompleteTextView)bindings[7];
        this.editContactLayout = (ViewEditContactTitleBinding)bindings[4];
        if (this.editContactLayout != null) {
            // Records this binding as the container of each included binding.
            this.editContactLayout.containingBinding = this;
        }
        this.actionButtonsBinding = (ViewEditContactActionButtonsBinding)bindings[5];
        if (this.actionButtonsBinding != null) {
            this.actionButtonsBinding.containingBinding = this;
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the 0x8 bit is set, yet it satisfies every mask test in executeBindings.
            this.dirtyFlags = 8L;
        }
        // Children are invalidated too, so the next pass also rebinds their contents.
        this.editContactLayout.invalidateAll();
        this.actionButtonsBinding.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the mask under the lock means flags raised while binding runs
            // are kept for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContactWidgetViewModel viewModel = this.viewModel;
        final Contact contact = this.contact;
        final EditSignalActivity activity = this.activity;
        ContactType contactType = null;
        // When the view model is null, contactType stays null, and that null is still passed to
        // the title binding.
        if ((dirtyFlags & 0x9L) != 0x0L && viewModel != null) {
            contactType = viewModel.contactType;
        }
        if ((dirtyFlags & 0xAL) != 0x0L) {
            int buttonActionId = 0;
            boolean hasContact = false;
            // With no contact, the action id falls back to 0, so radioAction0 is checked and the
            // root is hidden with GONE. Example: getButtonActionId() returning 2 checks only
            // radioAction2, while a value outside 0 to 2 leaves all three unchecked.
            if (contact != null) {
                buttonActionId = contact.getButtonActionId();
                hasContact = true;
            }
            UserSorter.setChecked(this.radioAction0, buttonActionId == 0);
            UserSorter.setChecked(this.radioAction1, buttonActionId == 1);
            UserSorter.setChecked(this.radioAction2, buttonActionId == 2);
            this.rootLayout.setVisibility(hasContact ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x9L) != 0x0L) {
            this.editContactLayout.setContactType(contactType);
        }
        if ((dirtyFlags & 0xCL) != 0x0L) {
            this.actionButtonsBinding.setActivity(activity);
        }
        // Children flush their own pending work on every pass, whatever bits were set here.
        this.editContactLayout.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // True when this binding's mask is non-zero or either child reports pending bindings.
        return this.editContactLayout.hasPendingBindings() || this.actionButtonsBinding.hasPendingBindings();
    }
}
