/*
 * Data binding for one settings-gallery item: it takes five views from the layout, and
 * executeBindings copies the category's icon, name and indicator resources and the selected flag
 * into them. category and selected are plain fields, and mDirtyFlags records which of them must be
 * reapplied, so each pass touches only the views whose bits are set.
 */
package com.ua.selvirex.contacthdwidgets;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.enums.SettingsCategory;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

import unnamed.BindingObservable;
import unnamed.DataBindingBase;
import unnamed.UserSorter;

public final class EditorSettingsGalleryItemBinding extends DataBindingBase {
    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView indicatorView;
    public final View selectedOverlay;
    public SettingsCategory category;
    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 4, the bit that forces every
     * part to be applied.
     */
    public long mDirtyFlags = -1L;
    public Boolean selected;

    public EditorSettingsGalleryItemBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 5, null, null));
    }

    private EditorSettingsGalleryItemBinding(View view, Object[] bindings) {
        super(0, view, null);
        ((EditorSettingsGalleryItemView) bindings[0]).setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.indicatorView = (ImageView) bindings[3];
        this.indicatorView.setTag(null);
        this.selectedOverlay = (View) bindings[4];
        this.selectedOverlay.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so an invalidation that arrives during
            // this pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingsCategory category = this.category;
        int iconResId = 0;
        int indicatorResId = 0;
        int nameResId = 0;
        Boolean selected = this.selected;
        boolean selectedValue = false;

        // Bit 1 marks the category as changed, bit 2 the selection.
        if ((dirtyFlags & 0x5L) != 0) {
            // Mask 0x5 matches the category bit or the full-invalidate bit 4; after invalidateAll
            // the flags are 4, and 4 & 5 = 4, so this branch runs. A null category leaves all
            // three resource ids at 0.
            if (category != null) {
                indicatorResId = category.getIndicatorResId();
                nameResId = category.getNameResId();
                iconResId = category.getIconResId();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 matches the selection bit or bit 4; a null selected is handled by safeUnbox
            // instead of a direct unbox.
            selectedValue = DataBindingBase.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.iconView.setImageResource(iconResId);
            this.nameView.setText(nameResId);
            this.indicatorView.setImageResource(indicatorResId);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The overlay's visibility follows the selected flag.
            UserSorter.setVisible(this.selectedOverlay, selectedValue);
        }
    }

    public static final int NONE = 0;

}
