/*
 * Data binding for a layout that includes a toolbar layout and a container view. State changes set
 * bits in dirtyFlags under the object's monitor, while calls into the included toolbar binding run
 * outside that monitor. Pending work is reported if either this binding or the toolbar has any.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.zalranix.contactswidget.R;

public final class ToolbarContainerBinding extends SettingsBinding {
    public static final TaggedState includedLayouts;
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static{
        // Registers the include "toolbar" at index 1 with layout R.layout.toolbar.
        includedLayouts = new TaggedState(3);
        includedLayouts.setArrays(0,
                new String[]{"toolbar"}, new int[]{1},
                new int[]{R.layout.toolbar});

        viewIdMap = new SparseIntArray();
        // Maps the container view id to index 2.
        viewIdMap.put(R.id.container, 2);
    }

    public ToolbarContainerBinding (LayoutComponent branchId, View root, FrameLayout linearLayout,
                                    ViewBindingHolder mViewModel) {
        super(branchId, root, linearLayout, mViewModel);
    }

    @Override public final void invalidateAll() {
        synchronized(this) {
            // Replaces the whole flag word with 4, dropping any bit set earlier; the toolbar is
            // flushed before a rebind is scheduled.
            this.dirtyFlags = 4L;
        }
        toolbar.flushBindings();
        this.scheduleRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the monitor because onChangeTitleToolbar and the rebind methods write
            // the flags under it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return toolbar.hasPendingBindings();
    }

    @Override
    public final void requestRebind() {
        synchronized(this) {
            dirtyFlags = 4L;
        }

        toolbar.requestRebind();
        this.scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleToolbar((ViewBindingHolder)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleToolbar(ViewBindingHolder toolbarBinding, int fieldId) {
        // Only field 0 of the toolbar binding sets the 1 bit; any other field reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }
}
