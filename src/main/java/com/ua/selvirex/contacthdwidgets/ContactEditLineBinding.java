/*
 * Maps the inflated edit-line layout onto its views and two included bindings, then pushes values
 * from the view model, the contact and the activity into them. executeBindings takes a snapshot of
 * the dirty bits and clears them under the lock, runs only the blocks whose mask matches, and then
 * flushes the title and action-button bindings. invalidateAll sets the initial-bind bit, and every
 * block's mask contains that bit, so the first pass applies everything.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity;
import unnamed.BindingUtils;
import unnamed.ContactWidgetViewModel;
import unnamed.DataBindingBase;
import unnamed.IncludedLayouts;
import unnamed.ViewEditContactActionButtonsBinding;
import unnamed.ViewEditContactTitleBinding;

/**
 * Binds activity_edit_line: the title, the name of the LINE chat picked in LINE, the button that
 * opens LINE's picker, the two actions (0 open the chat, 1 call) and Cancel/Save.
 * Dirty bits: 0x1 view model, 0x2 contact, 0x4 activity, 0x8 initial bind.
 */
public final class ContactEditLineBinding extends DataBindingBase {
    /**
     * The layout is described as eight slots. setIncludes puts the title binding in slot 3 and the
     * action-button binding in slot 4, both included from the root at slot 0.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(8);
        includes.setIncludes(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{3, 4}, new int[]{com.zalranix.contactswidget.R.layout.view_edit_contact_title, com.zalranix.contactswidget.R.layout.view_edit_contact_action_buttons});
        // Gives the radio group and its two buttons the fixed slots 5, 6 and 7, which the private
        // constructor reads back.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalranix.contactswidget.R.id.actionRadioGroup, 5);
        viewsWithIds.put(com.zalranix.contactswidget.R.id.actionButtonRadio0, 6);
        viewsWithIds.put(com.zalranix.contactswidget.R.id.actionButtonRadio1, 7);
    }

    public final ViewEditContactTitleBinding titleBinding;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public final TextView nameText;
    public final ImageButton actionButton;
    public final RadioGroup actionRadioGroup;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public EditLineActivity activity;
    public Contact contact;
    public ContactWidgetViewModel viewModel;
    /**
     * Only read and written while holding this binding's lock in the methods shown.
     */
    public long dirtyFlags;

    public ContactEditLineBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 8, includes, viewsWithIds));
    }

    /**
     * views holds the eight slots described by includes and viewsWithIds. Slots 1 and 2 are the
     * name text and the picker button.
     */
    private ContactEditLineBinding(View root, Object[] views) {
        super(0, root, null);
        this.nameText = (TextView) views[1];
        this.actionButton = (ImageButton) views[2];
        this.actionRadioGroup = (RadioGroup) views[5];
        this.firstRadio = (RadioButton) views[6];
        this.secondRadio = (RadioButton) views[7];
        this.titleBinding = (ViewEditContactTitleBinding) views[3];
        this.actionButtonsBinding = (ViewEditContactActionButtonsBinding) views[4];
        // Links each included binding back to this one as its container.
        this.titleBinding.containingBinding = this;
        this.actionButtonsBinding.containingBinding = this;
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind happens after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8. The masks 0x9, 0xA and 0xC each contain 0x8, so all three blocks run
            // on the next pass. The included bindings are invalidated as well.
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
        // Reports pending work if this binding or either included binding still has dirty state.
        return this.titleBinding.hasPendingBindings() || this.actionButtonsBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        final long flags;
        synchronized (this) {
            // Taking the snapshot and clearing it in one locked step means a change that arrives
            // mid-pass marks a new bit for the next pass and is not lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditLineActivity activity = this.activity;
        final Contact contact = this.contact;
        // 0x9 selects a view model change or the initial bind. A null view model passes a null
        // contact type.
        if ((flags & 0x9L) != 0L) {
            this.titleBinding.setContactType(this.viewModel == null ? null : this.viewModel.contactType);
        }
        // 0xA selects a contact change or the initial bind. With no contact, the first radio is
        // checked, the name is null, and the name, picker button and radio group are GONE. An
        // action id of 2 leaves both radios unchecked.
        if ((flags & 0xAL) != 0L) {
            // A missing contact counts as action 0.
            int actionId = contact == null ? 0 : contact.getButtonActionId();
            BindingUtils.setChecked(this.firstRadio, actionId == 0);
            BindingUtils.setChecked(this.secondRadio, actionId == 1);
            int contentVisibility = contact != null ? View.VISIBLE : View.GONE;
            this.nameText.setVisibility(contentVisibility);
            this.actionButton.setVisibility(contentVisibility);
            this.actionRadioGroup.setVisibility(contentVisibility);
            BindingUtils.setText(this.nameText, contact == null ? null : contact.getName());
        }
        // 0xC selects an activity change or the initial bind. The menu stays visible even when
        // there is no activity, but its click listener is then null.
        if ((flags & 0xCL) != 0L) {
            this.titleBinding.setMenuVisible(true);
            this.titleBinding.setMenuClickListener(activity == null ? null : activity::showContextMenu);
            this.actionButtonsBinding.setActivity(activity);
        }
        if ((flags & 0xCL) != 0L) {
            // The button opens LINE's own contact picker.
            this.actionButton.setOnClickListener(activity == null ? null : v -> activity.launchSelector());
        }
        // The included bindings run after this binding has pushed its values, so they pick up the
        // contact type and the activity in the same pass.
        this.titleBinding.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }
}
