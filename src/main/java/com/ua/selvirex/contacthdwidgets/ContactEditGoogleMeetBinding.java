/*
 * Binds the Google Meet contact-editing layout: it maps the inflated views into fields and holds
 * two included sub-bindings. On each rebind it turns the contact's button action id into one
 * checked radio button, shows or hides the container, and forwards the view model's contact type
 * and the activity to the included bindings. A long of dirty bits records which inputs changed:
 * invalidateAll marks everything and requests a rebind. executeBindings then clears the bits under
 * the lock, applies only the affected parts and flushes both sub-bindings.
 */
package com.ua.selvirex.contacthdwidgets;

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
import com.ua.selvirex.contacthdwidgets.screens.contact.EditGoogleMeetActivity;

import unnamed.BindingUtils;
import unnamed.ContactWidgetViewModel;
import unnamed.DataBindingBase;
import unnamed.IncludedLayouts;
import unnamed.ViewEditContactActionButtonsBinding;
import unnamed.ViewEditContactTitleBinding;

public final class ContactEditGoogleMeetBinding extends EditGoogleMeetBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public long mDirtyFlags;
    public final ViewEditContactTitleBinding titleBinding;

    static {
        // Nine binding slots: 0 is the root container, 1 to 3 are the three radios, 4 and 5 are
        // the included title and action-button layouts, and 6 to 8 are the views looked up by id
        // below.
        IncludedLayouts taggedState = new IncludedLayouts(9);
        INCLUDES = taggedState;
        // The arrays pair each included layout name with its slot (4 and 5) and its layout
        // resource.
        taggedState.setIncludes(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{4, 5}, new int[]{R.layout.view_edit_contact_title, R.layout.view_edit_contact_action_buttons});
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.phoneNumbersInputLayout, 6);
        sparseIntArray.put(R.id.phoneNumbersSpinner, 7);
        sparseIntArray.put(R.id.actionRadioGroup, 8);
    }

    public ContactEditGoogleMeetBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 9, INCLUDES, VIEW_ID_MAP));
    }

    private ContactEditGoogleMeetBinding(View view, Object[] bindings) {
        super(null, view, (RadioButton) bindings[1], (RadioButton) bindings[2], (RadioButton) bindings[3], (RadioGroup) bindings[8], (LinearLayout) bindings[0], (TextInputLayout) bindings[6], (AutoCompleteTextView) bindings[7]);
        // This is set to all ones first; invalidateAll at the end of the constructor then replaces
        // it with 8, the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.firstRadio.setTag(null);
        this.secondRadio.setTag(null);
        this.thirdRadio.setTag(null);
        this.container.setTag(null);
        ViewEditContactTitleBinding viewEditContactTitleBinding = (ViewEditContactTitleBinding) bindings[4];
        this.titleBinding = viewEditContactTitleBinding;
        // Each included binding that exists records this binding as its container.
        if (viewEditContactTitleBinding != null) {
            viewEditContactTitleBinding.containingBinding = this;
        }
        ViewEditContactActionButtonsBinding viewEditContactActionButtonsBinding = (ViewEditContactActionButtonsBinding) bindings[5];
        this.actionButtonsBinding = viewEditContactActionButtonsBinding;
        if (viewEditContactActionButtonsBinding != null) {
            viewEditContactActionButtonsBinding.containingBinding = this;
        }
        setRootTag(view);
        // Marks every input dirty so that the first executeBindings pass applies all values.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own dirty bits are read under the lock; the child checks run outside it,
        // and any pending work in either child also counts.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings() || this.actionButtonsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is part of every mask tested in executeBindings (9, 10 and 12), so setting it
            // forces every branch to run.
            this.mDirtyFlags = 8L;
        }
        this.titleBinding.invalidateAll();
        this.actionButtonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // this pass sets new bits and triggers another pass, instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContactWidgetViewModel contactViewModel = this.viewModel;
        Contact contact = this.contact;
        EditGoogleMeetActivity editGoogleMeetActivity = this.activity;
        ContactType contactType = null;
        // Mask 9 is bit 1 or the full-rebind bit. A null view model leaves contactType null, and
        // that null is still passed to the title binding.
        if ((dirtyFlags & 9) != 0 && contactViewModel != null) {
            contactType = contactViewModel.contactType;
        }
        boolean contactPresent = false;
        boolean firstChecked = false;
        boolean thirdChecked = false;
        boolean secondChecked = false;
        if ((dirtyFlags & 10) != 0) {
            contactPresent = contact != null;
            // A null contact reads as action id 0, but it also hides the container. For example,
            // id 2 leaves only thirdRadio checked, and an id outside 0..2 leaves all three radios
            // unchecked.
            int buttonActionId = contact != null ? contact.getButtonActionId() : 0;
            boolean secondSelected = buttonActionId == 1;
            firstChecked = buttonActionId == 0;
            thirdChecked = buttonActionId == 2;
            secondChecked = secondSelected;
        }
        // Mask 12 is bit 4 or the full-rebind bit.
        long activityDirty = 12 & dirtyFlags;
        if ((dirtyFlags & 10) != 0) {
            BindingUtils.setChecked(this.firstRadio, firstChecked);
            BindingUtils.setChecked(this.secondRadio, secondChecked);
            BindingUtils.setChecked(this.thirdRadio, thirdChecked);
            this.container.setVisibility(contactPresent ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 9) != 0) {
            this.titleBinding.setContactType(contactType);
        }
        if (activityDirty != 0) {
            this.actionButtonsBinding.setActivity(editGoogleMeetActivity);
        }
        // Both included bindings are flushed at the end of every pass, even when no bit was set.
        this.titleBinding.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }
}
