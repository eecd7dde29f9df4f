/*
 * Binds a contact row: it maps the row's layout, check box, divider and recycler view, then shows
 * either the check box or the divider, depending on whether the view model has an app widget id.
 * Dirty bits record pending work. requestRebind sets 4 and executeBindings clears the bits under
 * the lock, applying only the parts whose bits are set. Check box changes come back through
 * setChecked into the view model's loaded field.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalranix.contactswidget.R;

public final class ContactItemBinding3 extends ContactItemBinding implements CheckedChangeHandler {
    /**
     * Puts the recycler view at slot 3 of the bindings array, where the constructor reads it.
     */
    public static final SparseIntArray SPARSE_ID_MAP;
    static {
        SPARSE_ID_MAP = new SparseIntArray();
        SPARSE_ID_MAP.put(R.id.recyclerView, 3);
    }

    public final PreferenceCheckListener checkedListener;
    public final CheckBox checkBox;
    public final View divider;

    /**
     * Pending-work mask: bits 2 or 4 refresh visibility, bit 4 alone also attaches the check
     * listener.
     */
    public long dirtyFlags = -1L;

    public ContactItemBinding3(View view) {
        // Four slots are mapped: 0 the root layout, 1 the check box, 2 the divider, 3 the recycler
        // view.
        this(view, BaseBinding.mapBindings(view, 4, null, SPARSE_ID_MAP));
    }

    // the mapped views are needed for the super call and for the fields alike
    private ContactItemBinding3(View view, Object[] bindings) {
        super(null, view,
                ((LinearLayout) bindings[0]),
                ((RecyclerView) bindings[3])
                );
        this.rootLayout.setTag(null);
        checkBox = (CheckBox) bindings[1];
        checkBox.setTag(null);
        divider = (View) bindings[2];
        divider.setTag(null);
        setRootTag(view);
        // The listener must exist before requestRebind, so the first executeBindings has something
        // to attach.
        checkedListener = new PreferenceCheckListener(this);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are read and cleared under the same lock as requestRebind, so bits set during this
        // pass survive for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ContactWidgetViewModel viewModel = this.viewModel;

        boolean viewModelDataGetGetterValue = false;
        boolean viewModelDataGetIsNullGetterValue = false;

        // A null view model counts as a null id. Example: appWidgetId 7 shows the check box and
        // hides the divider, while no id does the reverse.
        if((dirtyFlags & 6) != 0) {
            Integer appWidgetId = viewModel != null ? viewModel.appWidgetId : null;
            viewModelDataGetGetterValue = appWidgetId != null;
            viewModelDataGetIsNullGetterValue = appWidgetId == null;
        }

        if ((dirtyFlags & 6) != 0) {
            MapUtils.setVisible(checkBox, viewModelDataGetGetterValue);
            MapUtils.setVisible(divider, viewModelDataGetIsNullGetterValue);
        }

        // A pass with only bit 2 updates visibility and leaves the listener as it was.
        if ((dirtyFlags & 4) != 0) {
            this.checkBox.setOnCheckedChangeListener(checkedListener);
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void requestRebind() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        scheduleRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void setChecked(boolean checked) {
        // With no view model bound, the toggle is dropped.
        ContactWidgetViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loaded = checked;
        }
    }
}
