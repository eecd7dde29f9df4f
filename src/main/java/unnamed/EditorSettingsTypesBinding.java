package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorSettingsTypesView;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGallery;

/**
 * Binding of editor_settings_type_view: the first settings row, and under it the category row in
 * its revealable container.
 */
public abstract class EditorSettingsTypesBinding extends DataBindingBase {
    public final View container;
    public final EditorSettingsGallery detailGallery;
    public final EditorSettingsGallery settingsGallery;

    /** The scrolling row of setting types. */
    public final EditorSettingsGallery getSettingsTypesScrollView() {
        return settingsGallery;
    }
    public EditorSettingsTypesView settingsTypesView;

    protected EditorSettingsTypesBinding(Object component, View root, int localFieldCount, View container,
            EditorSettingsGallery detailGallery, EditorSettingsGallery settingsGallery) {
        super(component, root, localFieldCount);
        this.container = container;
        this.detailGallery = detailGallery;
        this.settingsGallery = settingsGallery;
    }
}
