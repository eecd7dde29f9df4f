package com.ua.selvirex.contacthdwidgets;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

/**
 * Click listener picked by kind. Kind 5: a tap on a settings gallery item reports its index to the
 * gallery's listener, then selects it.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                EditorSettingsGallery gallery = (EditorSettingsGallery) target;
                int index = ((EditorSettingsGalleryItemView) view).getIndex();
                gallery.listener.invoke(index);
                gallery.setCurrentIndex(index);
                return;
            }
            default:
                return;
        }
    }
}
