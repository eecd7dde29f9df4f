package unnamed;

import android.view.View;

/**
 * Variables of the menu style gallery item binding: the style's picture, and whether it is
 * available.
 */
public abstract class GalleryItemBindingBase extends DataBindingBase {
    public Boolean hasAccess;
    public Integer imageResId;

    protected GalleryItemBindingBase(int localFieldCount, View root, Object component) {
        super(localFieldCount, root, component);
    }
}
