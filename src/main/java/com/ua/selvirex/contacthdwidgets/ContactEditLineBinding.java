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
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity;

public final class ContactEditLineBinding extends DataBindingBase implements ClickHandler {

    public static final TaggedState INCLUDES;
    public static final SparseIntArray VIEW_ID_MAP;
    public final ImageButton actionButton;
    public final ViewEditContactActionButtonsBinding actionButtonsLayout;
    public final TextView nameText;
    public final ViewEditContactTitleBinding titleLayout;
    public final ClickListener3 titleListener;
    public final ClickListener3 buttonListener;
    /**
     * Bit 1 is set by l() for the observed subject. Bit 16 forces a full rebind, and masks 18, 20
     * and 24 add bits 2, 4 and 8 to it.
     */
    public long dirtyFlags;

    static {
        // Seven view slots, matching the objArr indices 0 to 6 used below.
        INCLUDES = new TaggedState(7);

        // The two included layouts occupy slots 3 and 4.
        INCLUDES.setArrays(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{3, 4}, new int[]{R.layout.view_edit_contact_title, R.layout.view_edit_contact_action_buttons});
        VIEW_ID_MAP = new SparseIntArray();
        // Views without tags are located by id into slots 5 and 6.
        VIEW_ID_MAP.put(R.id.actionRadioGroup, 5);
        VIEW_ID_MAP.put(R.id.actionButtonRadio0, 6);
    }

    public ContactEditLineBinding(View view) {
        this(view, DataBindingUtil.k(view, 7, INCLUDES, VIEW_ID_MAP));
    }

    private ContactEditLineBinding(View view, Object[] objArr) {
        super(null, view, (RadioGroup) objArr[5], (LinearLayout) objArr[0]);
        // Everything is marked dirty until i() narrows the flags to the full-rebind bit 16.
        this.dirtyFlags = -1;
        RadioButton radioButton = (RadioButton) objArr[6];
        this.z.setTag(null);
        this.titleLayout = (ViewEditContactTitleBinding) objArr[3];
        ViewEditContactTitleBinding viewEditContactTitleBinding = this.titleLayout;
        if (viewEditContactTitleBinding != null) {
            viewEditContactTitleBinding.t = this;
        }
        this.actionButtonsLayout = (ViewEditContactActionButtonsBinding) objArr[4];
        ViewEditContactActionButtonsBinding viewEditContactActionButtonsBinding = this.actionButtonsLayout;
        if (viewEditContactActionButtonsBinding != null) {
            viewEditContactActionButtonsBinding.t = this;
        }
        this.nameText = (TextView) objArr[1];
        this.nameText.setTag(null);
        this.actionButton = (ImageButton) objArr[2];
        this.actionButton.setTag(null);
        o(view);
        // Listener ids 1 and 2 are dispatched by a().
        this.titleListener = new ClickListener3(1, 1, this);
        this.buttonListener = new ClickListener3(2, 1, this);
        i();
    }

    @Override
    public final void a(View view, int i) {
        // Id 1 opens the context menu and id 2 starts the contact picker. Both do nothing while no
        // activity is set.
        if (i != 1) {
            if (i == 2) {
                EditLineActivity editLineActivity = this.A;
                if (editLineActivity != null) {
                    editLineActivity.startContactPicker();
                }
            }
        } else {
            BaseContactEditActivity baseContactEditActivity = this.A;
            if (baseContactEditActivity != null) {
                baseContactEditActivity.showContextMenu(view);
            }
        }
    }

    @Override
    public final void d() {
        ContactViewModel contactViewModel;
        ContactType contactType = null;
        long j;
        boolean visible = false;
        ContactListSubject contactListSubject;
        ContactEditLineBinding contactEditLineBinding = this;
        // Flags are read and cleared together, so changes marked during this pass are kept for the
        // next one.
        synchronized (this) {
            j = contactEditLineBinding.dirtyFlags;
            contactEditLineBinding.dirtyFlags = 0;
        }
        contactViewModel = contactEditLineBinding.B;
        Contact contact = contactEditLineBinding.C;
        EditLineActivity editLineActivity2 = contactEditLineBinding.A;
        String obj;
        if ((j & 19) != 0) {
            if ((j & 18) == 0 || contactViewModel == null) {
                contactType = null;
            } else {
                contactType = contactViewModel.contactType;
            }
            if (contactViewModel != null) {
                contactListSubject = contactViewModel.simNamesSubject;
            } else {
                contactListSubject = null;
            }
            // Slot 0 matches the id handled by l(), which sets bit 1 when this subject changes.
            p(0, contactListSubject);
            if (contactListSubject != null) {
                obj = (String) contactListSubject.l;
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        // The root is shown only when a contact is set.
        if ((j & 20) != 0 && contact != null) {
            visible = true;
        }
        if ((j & 20) != 0) {
            MapUtils.D(contactEditLineBinding.z, visible);
        }
        if ((j & 18) != 0) {
            contactEditLineBinding.titleLayout.q(contactType);
        }
        // Listeners are attached only on a full rebind.
        if ((j & 16) != 0) {
            Boolean bool = Boolean.TRUE;
            contactEditLineBinding.titleLayout.s(bool);
            contactEditLineBinding.titleLayout.r(contactEditLineBinding.titleListener);
            contactEditLineBinding.actionButton.setOnClickListener(contactEditLineBinding.buttonListener);
        }
        if ((j & 24) != 0) {
            contactEditLineBinding.actionButtonsLayout.q(editLineActivity2);
        }
        if ((j & 19) != 0) {
            WidgetFlow.p(contactEditLineBinding.nameText, obj);
        }
        // Included bindings run after this binding has pushed its values into them.
        contactEditLineBinding.titleLayout.e();
        contactEditLineBinding.actionButtonsLayout.e();
    }

    @Override
    public final boolean g() {
        // Counts as pending if this binding or either included binding has work.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.g()) {
            return true;
        }
        if (this.actionButtonsLayout.g()) {
            return true;
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Reset to the full-rebind bit, and the included bindings are invalidated as well.
            this.dirtyFlags = 16;
        }
        this.titleLayout.i();
        this.actionButtonsLayout.i();
        m();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        // Only field 0 of observable 0 marks this binding dirty, and true is returned only in that
        // case.
        if (i == 0) {
            ContactListSubject contactListSubject = (ContactListSubject) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
}
