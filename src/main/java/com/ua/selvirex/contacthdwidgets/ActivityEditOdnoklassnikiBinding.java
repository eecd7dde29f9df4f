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
import com.ua.selvirex.contacthdwidgets.screens.contact.EditOdnoklassnikiActivity;

/**
 * Bit 0x1 of dirtyFlags marks a change in the observed simNames. Bits 0x2, 0x4 and 0x8 gate the
 * work for viewModel, contact and activity. Bit 0x10 means full rebind, and every mask below
 * includes it.
 */
public final class ActivityEditOdnoklassnikiBinding
        extends OdnoklassnikiBinding
        implements ClickHandler {
    public static final TaggedState INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final CallbackClickListener contextMenuListener;
    public final CallbackClickListener helpListener;
    public final ImageButton helpButton;
    public final TextView nameView;
    public final ViewEditContactTitleBinding viewEditContactTitle;
    public final ViewEditContactActionButtonsBinding viewEditContactActionButtons;
    public long dirtyFlags;

    static {
        // The binding array has 9 slots. Indices 6 and 7 receive the two included layouts, and
        // index 8 receives the radio group found by id.
        INCLUDES = new TaggedState(9);
        INCLUDES.setArrays(
                0,
                new String[] {
                    "view_edit_contact_title", "view_edit_contact_action_buttons"
                },
                new int[] { 6, 7 },
                new int[] { R.layout.view_edit_contact_title, R.layout.view_edit_contact_action_buttons });

        SparseIntArray array = new SparseIntArray();
        VIEWS_WITH_IDS = array;
        array.put(R.id.actionRadioGroup, 8);
    }

    public ActivityEditOdnoklassnikiBinding(View root) {
        this(root, BindingMethods.mapBindings(root, 9, INCLUDES, VIEWS_WITH_IDS));
    }

    private ActivityEditOdnoklassnikiBinding(View root, Object[] bindings) {
        super(null, root,
                (RadioButton) bindings[3],
                (RadioButton) bindings[4],
                (RadioButton) bindings[5],
                (RadioGroup) bindings[8],
                (LinearLayout) bindings[0]);

        // invalidateAll at the end of the constructor replaces this with 0x10, which still makes
        // the first executeBindings refresh everything.
        dirtyFlags = -1L;

        this.firstActionRadioButton.setTag(null);
        this.secondActionRadioButton.setTag(null);
        this.thirdActionRadioButton.setTag(null);
        this.rootLayout.setTag(null);

        this.viewEditContactTitle = (ViewEditContactTitleBinding) bindings[6];
        if (viewEditContactTitle != null) viewEditContactTitle.binding = this;

        this.viewEditContactActionButtons = (ViewEditContactActionButtonsBinding) bindings[7];
        if (viewEditContactActionButtons != null) viewEditContactActionButtons.binding = this;

        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.helpButton = (ImageButton) bindings[2];
        this.helpButton.setTag(null);

        setRootTag(root);
        this.contextMenuListener = new CallbackClickListener(1, 1, this);
        this.helpListener = new CallbackClickListener(2, 1, this);
        invalidateAll();
    }

    @Override
    public final void onClick(View v, int actionId) {
        // Action 1 opens the context menu and action 2 starts the contact picker. Other ids, or a
        // null activity, do nothing.
        if (actionId != 1) {
            if (actionId == 2) {
                BaseContactEditActivity host = this.activity;
                if (host != null) {
                    host.startContactPicker();
                }
            }
        } else {
            BaseContactEditActivity host = this.activity;
            if (host != null) {
                host.showContextMenu(v);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localDirty;
        // Dirty bits are read and cleared under the lock. A change arriving during the rest of
        // this pass then sets bits for the next pass instead of being lost.
        synchronized (this) {
            localDirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        ContactViewModel viewModel = this.viewModel;
        Contact contact = this.contact;
        EditOdnoklassnikiActivity activity = this.activity;

        boolean showContent = false;
        boolean showFriendButton = false;
        boolean showFriendOption = false;
        boolean showHelpOption = false;
        ContactType contactType = null;
        String disabledItemsTitle = null;

        if ((localDirty & 0x13L) != 0) {
            if ((localDirty & 0x12L) != 0) {
                if (viewModel != null) {
                    contactType = viewModel.contactType;
                }
            }

            ContactListSubject simNames = viewModel != null ? viewModel.simNames : null;
            // This registers simNames as observed field 0, so its changes reach onFieldChange and
            // set bit 0x1. A null viewModel registers null.
            updateRegistration(0, simNames);
            if (simNames != null) {
                disabledItemsTitle = (String) simNames.value;
            }
        }

        if ((localDirty & 0x14L) != 0) {
            showContent = contact != null;
            // A null contact counts as action 0. The first radio button is then checked while
            // rootLayout is hidden.
            int actionId = contact != null ? contact.getButtonActionId() : 0;
            showHelpOption = actionId == 0;
            showFriendOption = actionId == 1;
            showFriendButton = actionId == 2;
        }

        // This is true when activity (0x8) or a full rebind (0x10) is dirty.
        boolean showMenuOption = (localDirty & 0x18L) != 0;

        if ((localDirty & 0x14L) != 0) {
            CompoundButtonBindings.setChecked(this.firstActionRadioButton, showHelpOption);
            CompoundButtonBindings.setChecked(this.secondActionRadioButton, showFriendOption);
            CompoundButtonBindings.setChecked(this.thirdActionRadioButton, showFriendButton);
            ViewBindingAdapters.setVisible(this.rootLayout, showContent);
        }

        if ((localDirty & 0x12L) != 0) {
            this.viewEditContactTitle.setContactType(contactType);
        }
        if ((localDirty & 0x10L) != 0) {
            this.viewEditContactTitle.setMenuVisible(Boolean.TRUE);
            this.viewEditContactTitle.setMenuClickListener(this.contextMenuListener);
            // Listeners are attached only on a full rebind, since they never change afterwards.
            this.helpButton.setOnClickListener(this.helpListener);
        }
        if (showMenuOption) {
            this.viewEditContactActionButtons.setActivity(activity);
        }
        if ((localDirty & 0x13L) != 0) {
            WidgetFlow.setText(this.nameView, disabledItemsTitle);
        }

        // The included bindings run on every pass, after this pass has given them their new
        // inputs.
        this.viewEditContactTitle.executePendingBindings();
        this.viewEditContactActionButtons.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        // Dirty included bindings also count as pending, even when this binding's own flags are
        // clear.
        if (this.viewEditContactTitle.hasPendingBindings()) return true;
        if (this.viewEditContactActionButtons.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.viewEditContactTitle.invalidateAll();
        this.viewEditContactActionButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, int index, Object value) {
        // Only field 0 (simNames) at index 0 is handled. Anything else returns false and leaves
        // dirtyFlags unchanged.
        if (fieldId == 0) {
            ContactListSubject subject = (ContactListSubject) value;
            if (index == 0) {
                synchronized (this) { this.dirtyFlags |= 1L; }
                return true;
            }
        }
        return false;
    }
}
