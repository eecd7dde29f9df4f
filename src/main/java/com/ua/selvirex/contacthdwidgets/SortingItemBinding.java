/*
 * Binds a Sorting's text resource to the label of one gallery item view. Dirty bits record what
 * needs rebinding: invalidateAll sets one and requests a rebind. executeBindings clears the bits
 * under the lock and writes the label only when bit 0 or 1 was set.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.data.models.widget.Sorting;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import unnamed.BindingObservable;
import unnamed.DataBindingBase;

public final class SortingItemBinding extends DataBindingBase {
    public static final int DEFAULT_INDEX = 0;
    public Sorting sorting;
    public final TextView sortingLabel;
    public long dirtyFlags = -1L;

    public SortingItemBinding(View root) {
        super(0, root, null);
        // Two views are mapped from root: index 0 is the gallery item and index 1 is the label.
        Object[] views = DataBindingBase.mapBindings(root, 2, null, null);
        EditorSettingsGalleryItemView sortingRoot = (EditorSettingsGalleryItemView) views[0];

        sortingRoot.setTag(null);
        sortingLabel = (TextView) views[1];
        sortingLabel.setTag(null);

        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        Sorting sorting = this.sorting;
        int sortingLabelInt = 0;
        // Mask 3 covers bits 0 and 1, so the value 2 set by invalidateAll always leads to a
        // rebind; a null sorting binds resource id 0.
        boolean hasChanges = (dirty & 3L) != 0;
        if (hasChanges) {
            if (sorting != null) {
                sortingLabelInt = sorting.getTextResId();
            }
        }

        if (hasChanges) {
            sortingLabel.setText(sortingLabelInt);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * No observable fields are tracked, so field changes never mark the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable object) {
        return false;
    }

}
