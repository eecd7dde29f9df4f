package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.models.widget.TextFont;

/**
 * Variables of the font gallery item binding: the font, and whether premium fonts are available.
 */
public abstract class GalleryItemBaseBinding extends DataBindingBase {
    public TextFont item;
    public Boolean hasAccess;

    protected GalleryItemBaseBinding(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }
}
