/*
 * Data binding for a widget-restore row that exposes a name label, an image and a restore button
 * and binds no variables. Construction maps views into fixed slots, tags the root with this
 * binding, then invalidates all. Its dirty flag is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports it; every access holds this object's monitor.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalranix.contactswidget.R;

import unnamed.BindingObservable;
import unnamed.DataBindingBase;

public final class WidgetRestoreBinding extends DataBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public final Button restoreButton;
    public final ImageView widgetImageView;
    public final TextView widgetNameTextView;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();

        viewsWithIds.put(R.id.widgetNameTextView, 1);
        viewsWithIds.put(R.id.widgetImageView, 2);
        viewsWithIds.put(R.id.restoreButton, 3);

        sViewsWithIds = viewsWithIds;
    }

    public WidgetRestoreBinding(View root) {
        // Four slots are allocated: the root plus the three views with ids.
        this(root, DataBindingBase.mapBindings(root, 4, null, sViewsWithIds));
    }

    private WidgetRestoreBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.widgetNameTextView = (TextView) bindings[1];
        this.widgetImageView = (ImageView) bindings[2];
        this.restoreButton = (Button) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tagging the root under R.id.dataBinding lets this binding instance be looked up from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and requests a rebind, so one binding pass runs after
        // construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable obj) {
        return false;
    }
}
