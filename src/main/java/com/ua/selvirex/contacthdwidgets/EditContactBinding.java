/*
 * Data binding for the edit-contact screen, which shows the contact's name, three radio buttons
 * for the contact's button action, a contact-picker button and two included layouts for the title
 * and the action buttons. Changes arrive as bits in dirtyFlags. Going by the values each mask
 * reads, bit 1 is the observed names subject, 2 the view model, 4 the contact, 8 the activity and
 * 16 a full rebind. executeBindings refreshes only the views whose mask overlaps the snapshot.
 * Clicks come back through onClick by listener id and are passed to the activity when one is set.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditVkontakteActivity;

public final class EditContactBinding extends ActionBinding implements ClickHandler {

    public static final TaggedState sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are nine binding slots; the root layout at slot 0 includes the title layout at
        // slot 6 and the action-buttons layout at slot 7.
        sIncludes = new TaggedState(9);
        sIncludes.setArrays(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{6, 7}, new int[]{R.layout.view_edit_contact_title, R.layout.view_edit_contact_action_buttons});
        sViewsWithIds = new SparseIntArray();
        // The radio group is found by its id rather than by a tag and lands in slot 8.
        sViewsWithIds.put(R.id.actionRadioGroup, 8);
    }

    public EditContactBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 9, sIncludes, sViewsWithIds));
    }

    private EditContactBinding(View view, Object[] bindings) {
        // Slots 3 to 5 are the three action radio buttons, slot 8 is their group and slot 0 is the
        // root layout.
        super(null, view, (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioButton) bindings[5], (RadioGroup) bindings[8], (LinearLayout) bindings[0]);
        this.firstActionButton.setTag(null);
        this.secondActionButton.setTag(null);
        this.thirdActionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.titleBinding = (ViewEditContactTitleBinding) bindings[6];
        if (this.titleBinding != null) {
            this.titleBinding.containingBinding = this;
        }
        this.actionButtonsBinding = (ViewEditContactActionButtonsBinding) bindings[7];
        if (actionButtonsBinding != null) {
            this.actionButtonsBinding.containingBinding = this;
        }
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.pickContactButton = (ImageButton) bindings[2];
        this.pickContactButton.setTag(null);
        setRootTag(view);
        // The first argument is the id that onClick switches on: 2 opens the contact picker and 1
        // opens the context menu.
        this.pickContactClickListener = new BindingClickListener(2, 1, this);
        this.contextMenuClickListener = new BindingClickListener(1, 1, this);
        invalidateAll();
    }
    public final ViewEditContactTitleBinding titleBinding;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public final BindingClickListener pickContactClickListener;
    public final BindingClickListener contextMenuClickListener;
    /**
     * All bits stay set until invalidateAll narrows the flags to 16 at the end of construction.
     */
    public long dirtyFlags = -1L;
    public final TextView nameText;
    public final ImageButton pickContactButton;

    @Override
    public final void onClick(View v, int i) {
        switch(i) {
            case 1: {
                BaseContactEditActivity activity = this.activity;
                if (activity != null)  {
                    activity.showContextMenu(v);
                }
                break;
            }
            case 2: {
                BaseContactEditActivity activity = this.activity;
                if (activity != null)  {
                    activity.startContactPicker();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        ContactListSubject namesSubject;
        boolean hasContact, firstChecked, secondChecked, thirdChecked;
        long dirty;
        String nativeContactName;
        ContactType contactType = null;
        // The flags are read and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContactViewModel model = this.viewModel;
        final Contact contact = this.contact;
        final EditVkontakteActivity activity = this.activity;
        // Mask 19 is 16|2|1. After only a names change (dirty 1), the name text is rewritten but
        // the title's contact type is left alone, since 1 & 18 is 0.
        long nameMask = (dirty)  & 19L;
        if (nameMask != 0) {
            if (((dirty) & 18L) != 0) {
                if (model != null) {
                    contactType = model.contactType;
                }
            }

            namesSubject = model != null ? model.simNamesSubject : null;
            // Observing the subject as local field 0 is what lets onFieldChange set bit 1 when its
            // value changes.
            updateRegistration(0, namesSubject);

            nativeContactName = namesSubject != null ? (String) namesSubject.value : null;
        } else {
            nativeContactName = null;
        }
        long contactMask = (dirty)  & 20L;
        if (contactMask != 0) {
            hasContact = contact != null;
            // With no contact the action id counts as 0, so the first button is checked and the
            // content layout is hidden; an id of 2 checks the third button.
            int buttonActionId = contact != null ? contact.getButtonActionId() : 0;
            firstChecked = buttonActionId == 0;
            secondChecked = buttonActionId == 1;
            thirdChecked = buttonActionId == 2;
        } else {
            hasContact = false;
            firstChecked = false;
            secondChecked = false;
            thirdChecked = false;
        }
        if (contactMask != 0) {
            Implementation.setChecked(this.firstActionButton, firstChecked);
            Implementation.setChecked(this.secondActionButton, secondChecked);
            Implementation.setChecked(this.thirdActionButton, thirdChecked);
            MapUtils.setVisible(this.contentLayout, hasContact);
        }
        if (((dirty) & 18L) != 0) {
            this.titleBinding.setContactType(contactType);
        }
        // Listeners and clickability are set only on a full rebind, since the listener fields are
        // final.
        if (((dirty) & 16L) != 0) {
            this.titleBinding.setClickListener(this.contextMenuClickListener);
            this.titleBinding.setClickable(Boolean.TRUE);
            this.pickContactButton.setOnClickListener(this.pickContactClickListener);
        }
        if (((dirty) & 24L) != 0) {
            this.actionButtonsBinding.setActivity(activity);
        }
        if (nameMask != 0) {
            WidgetFlow.setText(this.nameText, nativeContactName);
        }
        // The included bindings run on every pass, whatever the bits.
        this.titleBinding.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBinding.hasPendingBindings()) return true;
        if (this.actionButtonsBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.titleBinding.invalidateAll();
        this.actionButtonsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                ContactListSubject list = (ContactListSubject) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                break;
        }
        return false;
    }
}
