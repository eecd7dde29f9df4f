package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

public final class WidgetRestoreBinding extends WidgetRestoreBindingBase {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Maps each listed view id to its index, 1 to 3.
        SparseIntArray viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.widgetNameTextView, 1);
        viewsWithIds.put(R.id.widgetImageView, 2);
        viewsWithIds.put(R.id.restoreButton, 3);

        sViewsWithIds = viewsWithIds;
    }

    public WidgetRestoreBinding(BindingComponent component, View root, Button b, ImageView iv, TextView tv) {
        super(component, root, b, iv, tv);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no variables to bind, so a pass only clears the pending flag.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit, then asks for a rebind, which clears it again.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }
}
