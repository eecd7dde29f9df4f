/*
 * Binds the Odnoklassniki contact edit screen. It maps the inflated layout's nine view slots into
 * fields and points the two included title and action-button bindings back at this one. On each
 * rebind it pushes the view model's contact type, the contact's name and chosen action, and the
 * activity's click handlers into the views. executeBindings reads the activity, contact and
 * viewModel fields, refreshes only the groups whose dirty bits it snapshotted under the object's
 * lock, and then flushes both included bindings.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditOdnoklassnikiActivity;
import unnamed.BindingUtils;
import unnamed.ContactWidgetViewModel;
import unnamed.DataBindingBase;
import unnamed.IncludedLayouts;
import unnamed.ViewEditContactActionButtonsBinding;
import unnamed.ViewEditContactTitleBinding;

/**
 * Binds activity_edit_odnoklassniki: the title, the name of the friend picked, the button that opens
 * the friend picker, the three actions (0 write a message, 1 open the profile in the app, 2
 * on the web) and Cancel/Save.
 * Dirty bits: 0x1 view model, 0x2 contact, 0x4 activity, 0x8 initial bind.
 */
public final class ActivityEditOdnoklassnikiBinding extends DataBindingBase {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        // Nine slots, the same count passed to mapBindings; setIncludes places the title and
        // action-button layouts under view 0 at slots 6 and 7.
        includes = new IncludedLayouts(9);
        includes.setIncludes(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{6, 7}, new int[]{com.zalranix.contactswidget.R.layout.view_edit_contact_title, com.zalranix.contactswidget.R.layout.view_edit_contact_action_buttons});
        viewsWithIds = new SparseIntArray();
        // The radio group is found by id into slot 8, which the constructor reads as
        // actionButtons.
        viewsWithIds.put(com.zalranix.contactswidget.R.id.actionRadioGroup, 8);
    }

    public final ViewEditContactTitleBinding titleBinding;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public final TextView nameView;
    public final ImageButton helpButton;
    public final RadioButton firstActionRadioButton;
    public final RadioButton secondActionRadioButton;
    public final RadioButton thirdActionRadioButton;
    public final RadioGroup actionButtons;
    public EditOdnoklassnikiActivity activity;
    public Contact contact;
    public ContactWidgetViewModel viewModel;
    /**
     * Read and written only inside synchronized (this) blocks.
     */
    public long dirtyFlags;

    public ActivityEditOdnoklassnikiBinding(View root) {
        // The 9 must match the highest slot the constructor indexes, views[8], plus one.
        this(root, DataBindingBase.mapBindings(root, 9, includes, viewsWithIds));
    }

    private ActivityEditOdnoklassnikiBinding(View root, Object[] views) {
        super(0, root, null);
        this.nameView = (TextView) views[1];
        this.helpButton = (ImageButton) views[2];
        this.firstActionRadioButton = (RadioButton) views[3];
        this.secondActionRadioButton = (RadioButton) views[4];
        this.thirdActionRadioButton = (RadioButton) views[5];
        this.actionButtons = (RadioGroup) views[8];
        this.titleBinding = (ViewEditContactTitleBinding) views[6];
        this.actionButtonsBinding = (ViewEditContactActionButtonsBinding) views[7];
        this.titleBinding.containingBinding = this;
        this.actionButtonsBinding.containingBinding = this;
        ((View) views[0]).setTag(null);
        ((View) views[1]).setTag(null);
        ((View) views[2]).setTag(null);
        ((View) views[3]).setTag(null);
        ((View) views[4]).setTag(null);
        ((View) views[5]).setTag(null);
        setRootTag(root);
        // Sets the initial-bind bit so the first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x8. Every mask in executeBindings includes 0x8, so
            // all branches still run.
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
        // A pass is pending if this binding has bits set or either included binding reports
        // pending work.
        return this.titleBinding.hasPendingBindings() || this.actionButtonsBinding.hasPendingBindings();
    }

    @Override
    public void executeBindings() {
        final long flags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change made while views
            // are updated sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditOdnoklassnikiActivity activity = this.activity;
        final Contact contact = this.contact;
        // 0x9 is view model or initial bind; a null viewModel passes a null contact type to the
        // title.
        if ((flags & 0x9L) != 0L) {
            this.titleBinding.setContactType(this.viewModel == null ? null : this.viewModel.contactType);
        }
        // 0xA is contact or initial bind. For example, actionId 1 checks only the second button,
        // and a value outside 0 to 2 leaves all three unchecked.
        if ((flags & 0xAL) != 0L) {
            // A missing contact counts as action 0.
            int actionId = contact == null ? 0 : contact.getButtonActionId();
            BindingUtils.setChecked(this.firstActionRadioButton, actionId == 0);
            BindingUtils.setChecked(this.secondActionRadioButton, actionId == 1);
            BindingUtils.setChecked(this.thirdActionRadioButton, actionId == 2);
            BindingUtils.setText(this.nameView, contact == null ? null : contact.getName());
            // Without a contact, the name, the picker button and the action group are all GONE.
            int contentVisibility = contact != null ? View.VISIBLE : View.GONE;
            this.nameView.setVisibility(contentVisibility);
            this.helpButton.setVisibility(contentVisibility);
            this.actionButtons.setVisibility(contentVisibility);
        }
        // 0xC is activity or initial bind; with no activity, the menu listener and the picker
        // listener are set to null.
        if ((flags & 0xCL) != 0L) {
            this.titleBinding.setMenuVisible(true);
            this.titleBinding.setMenuClickListener(activity == null ? null : activity::showContextMenu);
            this.actionButtonsBinding.setActivity(activity);
        }
        if ((flags & 0xCL) != 0L) {
            // The button opens the friend picker.
            this.helpButton.setOnClickListener(activity == null ? null : v -> activity.launchSelector());
        }
        // Both included bindings are flushed on every pass, whatever the flags.
        this.titleBinding.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }
}
