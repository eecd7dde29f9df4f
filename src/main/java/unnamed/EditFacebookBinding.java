/*
 * Binds an edit screen's layout to a ContactWidgetViewModel, a Contact and the owning
 * EditFacebookActivity, holding the views located by mapBindings, two included layout bindings and
 * a bitmask of pending changes. Setting dirty bits and calling requestRebind leads to
 * executeBindings, which takes and clears the mask under the lock, refreshes only the views whose
 * inputs changed, then flushes both includes. The contact's button action id picks which of three
 * radio buttons is checked. Clicks from the title menu and the help icon come back through onClick
 * with source ids 1 and 2.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;
import com.google.android.material.textfield.TextInputEditText;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditFacebookActivity;

public final class EditFacebookBinding extends DataBindingBase implements ClickListenerHolder {
    /**
     * Checked when the contact's button action id is 0; the next two buttons follow ids 1 and 2.
     */
    public final RadioButton actionRadioButton0;

    public final RadioButton actionRadioButton1;

    public final RadioButton actionRadioButton2;

    public final RadioGroup actionRadioGroup;

    public final TextInputEditText socialIdEditText;

    /**
     * Linked back to this binding through containingBinding in the constructor, and flushed at the
     * end of every executeBindings pass.
     */
    public final ViewEditContactTitleBinding titleBinding;

    /**
     * onClick does nothing while this is null; executeBindings passes it to the action buttons
     * include only when bit 0x4 or 0x8 is set.
     */
    public EditFacebookActivity activity;

    public Contact contact;

    public ContactWidgetViewModel viewModel;

    // Dirty bits: 0x1 view model, 0x2 contact, 0x4 activity, 0x8 initial bind.
    public long dirtyFlags;

    /**
     * Tells mapBindings that the root layout (index 0) includes the title and action button
     * layouts, placed in view slots 6 and 7.
     */
    public static final IncludedLayouts includes;

    public final View.OnClickListener helpClickListener;

    public final View.OnClickListener menuClickListener;

    public final ViewEditContactActionButtonsBinding actionButtonsBinding;

    public final ImageView helpImageView;

    /**
     * Lets mapBindings place the radio group by its view id into slot 8.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        IncludedLayouts layouts;
        layouts = new IncludedLayouts(9);
        includes = layouts;
        layouts.setIncludes(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{6, 7}, new int[]{com.zalranix.contactswidget.R.layout.view_edit_contact_title, com.zalranix.contactswidget.R.layout.view_edit_contact_action_buttons});
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(com.zalranix.contactswidget.R.id.actionRadioGroup, 8);
    }

    public EditFacebookBinding(final View view) {
        // mapBindings fills 9 slots: 0 root layout, 1 social id field, 2 help icon, 3 to 5 the
        // radio buttons, 6 and 7 the included bindings, 8 the radio group.
        this(view, DataBindingBase.mapBindings(view, 9, includes, viewsWithIds));
    }

    private EditFacebookBinding(final View view, final Object[] views) {
        super(0, view, null);
        final RadioButton radioButton = (RadioButton) views[3];
        final RadioButton radioButton2 = (RadioButton) views[4];
        final RadioButton radioButton3 = (RadioButton) views[5];
        final RadioGroup radioGroup = (RadioGroup) views[8];
        final LinearLayout linearLayout = (LinearLayout) views[0];
        final TextInputEditText textInputEditText = (TextInputEditText) views[1];
        this.actionRadioButton0 = radioButton;
        this.actionRadioButton1 = radioButton2;
        this.actionRadioButton2 = radioButton3;
        this.actionRadioGroup = radioGroup;
        this.socialIdEditText = textInputEditText;
        // -1 keeps every bit set while the fields are being wired; the initial-bind bit replaces
        // it further down.
        this.dirtyFlags = -1L;
        // Drops the tags that were used to locate these views, now that they are held in fields.
        radioButton.setTag((Object) null);
        radioButton2.setTag((Object) null);
        radioButton3.setTag((Object) null);
        linearLayout.setTag((Object) null);
        final ViewEditContactTitleBinding title = (ViewEditContactTitleBinding) views[6];
        if ((this.titleBinding = title) != null) {
            title.containingBinding = this;
        }
        final ViewEditContactActionButtonsBinding actionButtons = (ViewEditContactActionButtonsBinding) views[7];
        if ((this.actionButtonsBinding = actionButtons) != null) {
            actionButtons.containingBinding = this;
        }
        final ImageView helpImage = (ImageView) views[2];
        (this.helpImageView = helpImage).setTag((Object) null);
        textInputEditText.setTag((Object) null);
        // Stores this binding on the root view under the dataBinding id so it can be found from
        // that view.
        view.setTag(com.zalranix.contactswidget.R.id.dataBinding, (Object) this);
        // Both listeners route into onClick; the number passed is the source id that onClick
        // switches on.
        this.helpClickListener = v -> onClick(v, 2);
        this.menuClickListener = v -> onClick(v, 1);
        // Only the initial-bind bit is set, and it is part of the 0x9, 0xA and 0xC masks, so the
        // first executeBindings refreshes every group.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        // The includes are invalidated too, so the first pass redraws them as well.
        this.titleBinding.invalidateAll();
        this.actionButtonsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void onClick(final View view, final int sourceId) {
        // Source id 1 is the title menu and 2 the help icon; any other id is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                final EditFacebookActivity activity = this.activity;
                if (activity != null) {
                    // The help dialog has the info string as its title, the help layout as its
                    // custom view, and an OK button registered with no callback.
                    final MaterialDialog baseDialog = new MaterialDialog(activity, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
                    baseDialog.title(com.zalranix.contactswidget.R.string.info, null);
                    DialogCustomViewExtKt.customView(baseDialog, com.zalranix.contactswidget.R.layout.dialog_facebook_help, null, false, false, false, false);
                    baseDialog.positiveButton(android.R.string.ok, null, null);
                    baseDialog.show();
                }
            }
        }
        else {
            final SelectContactActivity activityBase = this.activity;
            if (activityBase == null) {
                return;
            }
            // Passes the clicked view on to the activity's showContextMenu.
            activityBase.showContextMenu(view);
        }
    }

    @Override
    public final void executeBindings() {
        final long flags;
        // Taking and clearing the mask inside one lock means a change made during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ContactWidgetViewModel viewModel = this.viewModel;
        final Contact contact = this.contact;
        final EditFacebookActivity activity = this.activity;
        ContactType contactType = null;
        // 0x9 covers a view model change or the initial bind; with a null view model the title
        // receives a null contact type.
        final long viewModelFlags = 0x9L & flags;
        if (viewModelFlags != 0L && viewModel != null) {
            contactType = viewModel.contactType;
        }
        // 0xA covers a contact change or the initial bind. With a null contact the id stays 0, so
        // button 0 is checked and the text is set to null; id 2 checks only button 2, and an id
        // outside 0 to 2 leaves all three unchecked.
        final long contactFlags = 0xAL & flags;
        String socialId = null;
        boolean action0Checked = false;
        boolean action1Checked = false;
        boolean action2Checked = false;
        if (contactFlags != 0L) {
            int buttonActionId = 0;
            if (contact != null) {
                socialId = contact.getSocialId();
                buttonActionId = contact.getButtonActionId();
            }
            action0Checked = buttonActionId == 0;
            action1Checked = buttonActionId == 1;
            action2Checked = buttonActionId == 2;
        }
        // 0xC covers an activity change or the initial bind. Example: flags 0x4 only hands the
        // activity to the action buttons and leaves the radios, text and title alone.
        final long activityFlags = 0xCL & flags;
        if (contactFlags != 0L) {
            PlaceholderBuilder.setChecked(this.actionRadioButton0, action0Checked);
            PlaceholderBuilder.setChecked(this.actionRadioButton1, action1Checked);
            PlaceholderBuilder.setChecked(this.actionRadioButton2, action2Checked);
            ActionDispatcher.setText(this.socialIdEditText, socialId);
        }
        if (viewModelFlags != 0L) {
            this.titleBinding.setContactType(contactType);
        }
        // Menu visibility and both click listeners never change, so they are applied only on the
        // initial bind.
        if ((flags & 0x8L) != 0x0L) {
            this.titleBinding.setMenuVisible(true);
            this.titleBinding.setMenuClickListener(this.menuClickListener);
            this.helpImageView.setOnClickListener(this.helpClickListener);
        }
        if (activityFlags != 0L) {
            this.actionButtonsBinding.setActivity(activity);
        }
        // Includes are flushed on every pass, even one that changed nothing here, so their own
        // pending changes are applied now.
        this.titleBinding.executePendingBindings();
        this.actionButtonsBinding.executePendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to the initial-bind bit alone, which every mask in executeBindings treats as
            // "everything changed".
            this.dirtyFlags = 8L;
        }
        this.titleBinding.invalidateAll();
        this.actionButtonsBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either include has work queued.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.titleBinding.hasPendingBindings() || this.actionButtonsBinding.hasPendingBindings();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final BindingObservable bindingObservable) {
        // executeBindings registers no observables, so no field change ever dirties this binding.
        return false;
    }
}
