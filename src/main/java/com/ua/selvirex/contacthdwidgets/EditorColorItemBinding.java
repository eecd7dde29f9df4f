/*
 * Data binding for a color gallery item. When the color variable is set and the binding marked
 * dirty, d paints the swatch ImageView with a solid ColorDrawable. The dirty flags are read and
 * cleared together under the object's lock, so a change made after that read waits for the next
 * pass.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ua.selvirex.contacthdwidgets.data.models.widget.Color;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

public final class EditorColorItemBinding extends at2 {
    public static final int DEFAULT_FLAGS = 0;
    public Color color;
    /**
     * Starts at -1, with all bits set, so the first pass always repaints the swatch.
     */
    public long dirtyFlags = -1;
    public final ImageView swatchView;

    public EditorColorItemBinding(View view) {
        super(0, view, null);
        Object[] bindings = at2.k(view, 2, null, null);
        EditorSettingsGalleryItemView editorSettingsGalleryItemView = (EditorSettingsGalleryItemView) bindings[0];
        editorSettingsGalleryItemView.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        swatchView = imageView;
        imageView.setTag(null);
        o(view);
        i();
    }

    @Override
    public final void d() {
        long j;
        synchronized (this) {
            j = dirtyFlags;
            dirtyFlags = 0;
        }
        // With a null color the swatch gets color 0, which is a fully transparent ColorDrawable.
        int i = 0;
        Color color2 = color;
        // Mask 3 covers bit 1 and bit 2, and i sets bit 2. Any other pending bit alone leaves the
        // swatch untouched.
        long j2 = j & 3;
        if (!(j2 == 0 || color2 == null)) {
            i = color2.getColor();
        }
        if (j2 != 0) {
            swatchView.setBackground(new ColorDrawable(i));
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone. That bit still passes mask 3 in d, so
            // the swatch repaints.
            dirtyFlags = 2;
        }
        m();
    }

    @Override
    public final boolean l(int i, int i2, Object obj) {
        // Always returns false, so no property change reported through l triggers a rebind.
        return false;
    }
}
