/*
 * Binds an item layout that has a checkbox, a divider and a nested RecyclerView to an
 * EmailsViewModel. Whether the view model has a selected position decides which of the checkbox
 * and the divider is visible. Checking the box writes the new state back into the view model's
 * checked field. invalidateAll sets bit 4, and executeBindings swaps the flags to zero under the
 * lock and applies only the parts whose bits are set.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;

import unnamed.DataBindingBase;

public final class ContactItemBinding2 extends EmailsBinding {
    public static final SparseIntArray VIEW_ID_MAP;
    public final CheckBox checkBox;
    public final View divider;
    public final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 3);
    }

    public ContactItemBinding2(View view) {
        // Four slots: 0 is the root LinearLayout, 1 the checkbox, 2 the divider and 3 the
        // RecyclerView found by id; there are no included layouts.
        this(view, DataBindingBase.mapBindings(view, 4, null, VIEW_ID_MAP));
    }

    private ContactItemBinding2(View view, Object[] bindings) {
        super(null, view, (LinearLayout) bindings[0], (RecyclerView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        CheckBox checkBox = (CheckBox) bindings[1];
        this.checkBox = checkBox;
        checkBox.setTag(null);
        View dividerView = (View) bindings[2];
        this.divider = dividerView;
        dividerView.setTag(null);
        setRootTag(view);
        // The listener is created once and kept in a field, so the same instance is reattached on
        // every full rebind.
        this.checkedChangeListener = (button, checked) -> setChecked(checked);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmailsViewModel emailsViewModel = this.viewModel;
        boolean hasSelection = false;
        boolean noSelection = false;
        // Mask 6 is bit 2 or the full-rebind bit 4. A null view model counts as no selection, so
        // the divider shows.
        if ((dirtyFlags & 6) != 0) {
            Integer selectedPosition = emailsViewModel != null ? emailsViewModel.selectedPosition : null;
            hasSelection = selectedPosition != null;
            if (selectedPosition == null) {
                noSelection = true;
            }
        }
        // The checkbox shows while a selection exists, the divider otherwise.
        if ((dirtyFlags & 6) != 0) {
            this.checkBox.setVisibility(hasSelection ? View.VISIBLE : View.GONE);
            this.divider.setVisibility(noSelection ? View.VISIBLE : View.GONE);
        }
        // The listener is attached only when bit 4 is set, which happens after invalidateAll and
        // not on ordinary view-model changes.
        if ((dirtyFlags & 4) != 0) {
            this.checkBox.setOnCheckedChangeListener(this.checkedChangeListener);
        }
    }

    /**
     * This is called from the checkbox listener; when no view model is bound, the new state is
     * dropped.
     */
    public final void setChecked(boolean checked) {
        EmailsViewModel emailsViewModel = this.viewModel;
        if (emailsViewModel != null) {
            emailsViewModel.checked = checked;
        }
    }
}
