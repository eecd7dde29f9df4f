package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;

/**
 * Generated-style binding of editor_settings_type_view. Its one variable, the view that owns it,
 * binds nothing.
 */
public final class EditorSettingsTypesBindingImpl extends EditorSettingsTypesBinding {
    public long dirtyFlags = -1L;

    public EditorSettingsTypesBindingImpl(View view) {
        this(view, DataBindingBase.mapBindings(view, 4, null, null));
    }

    private EditorSettingsTypesBindingImpl(View view, Object[] views) {
        super(null, view, 0, (View) views[1], (EditorSettingsGallery) views[2], (EditorSettingsGallery) views[3]);
        ((View) views[0]).setTag(null);
        container.setTag(null);
        detailGallery.setTag(null);
        settingsGallery.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
