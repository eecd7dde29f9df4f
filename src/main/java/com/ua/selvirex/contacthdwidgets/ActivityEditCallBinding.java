package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;
import unnamed.BindingUtils;
import unnamed.ContactWidgetViewModel;
import unnamed.DataBindingBase;
import unnamed.IncludedLayouts;
import unnamed.ViewEditContactActionButtonsBinding;
import unnamed.ViewEditContactTitleBinding;

/**
 * Binds activity_edit_call: the title, the number to call with its suggestions, the SIM card of
 * each of the contact's numbers, the five actions (0 call, 1 show the call log, 2 the call log when
 * there are missed calls, 3 the contact's action screen, 4 the number set for the button) and
 * Cancel/Save.
 * Dirty bits: 0x1 view model, 0x2 contact, 0x4 activity, 0x8 initial bind.
 */
public final class ActivityEditCallBinding extends BaseEditCallBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;

    static {
        includes = new IncludedLayouts(13);
        includes.setIncludes(0, new String[]{"view_edit_contact_title", "view_edit_contact_action_buttons"}, new int[]{6, 7}, new int[]{com.zalranix.contactswidget.R.layout.view_edit_contact_title, com.zalranix.contactswidget.R.layout.view_edit_contact_action_buttons});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalranix.contactswidget.R.id.actionRadioGroup, 8);
        viewsWithIds.put(com.zalranix.contactswidget.R.id.phoneNumbersInputLayout, 9);
        viewsWithIds.put(com.zalranix.contactswidget.R.id.phoneNumbersSpinner, 10);
        viewsWithIds.put(com.zalranix.contactswidget.R.id.simCardsContainer, 12);
    }

    public final ViewEditContactTitleBinding titleBinding;
    public final ViewEditContactActionButtonsBinding actionButtonsBinding;
    public long dirtyFlags;

    public ActivityEditCallBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 13, includes, viewsWithIds));
    }

    private ActivityEditCallBinding(View root, Object[] views) {
        super(null, root, (RadioButton) views[1], (RadioButton) views[2], (RadioButton) views[3], (RadioButton) views[4], (RadioButton) views[5], (RadioGroup) views[8], (LinearLayout) views[0], (TextInputLayout) views[9], (AutoCompleteTextView) views[10], (LinearLayout) views[11], (LinearLayout) views[12]);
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
        ((View) views[11]).setTag(null);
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
        final EditCallActivity activity = this.editCallActivity;
        final Contact contact = this.contact;
        if ((flags & 0x9L) != 0L) {
            this.titleBinding.setContactType(this.viewModel == null ? null : this.viewModel.contactType);
        }
        if ((flags & 0xAL) != 0L) {
            // A missing contact counts as action 0.
            int actionId = contact == null ? 0 : contact.getButtonActionId();
            BindingUtils.setChecked(this.radioButton1, actionId == 0);
            BindingUtils.setChecked(this.radioButton2, actionId == 1);
            BindingUtils.setChecked(this.radioButton3, actionId == 2);
            BindingUtils.setChecked(this.radioButton4, actionId == 3);
            BindingUtils.setChecked(this.radioButton5, actionId == 4);
            this.containerLayout.setVisibility(contact != null ? View.VISIBLE : View.GONE);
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
