/*
 * Data binding for a gallery item that shows a font preview image, labelled with a name taken from
 * the font's file path, plus an included short-text layout. That layout is enabled only for items
 * of use type 2 that lack access. The constructor and invalidateAll set bit 4, invalidate the
 * included binding too and request a rebind. executeBindings adds bit 16 (type 2) or bit 8 (other
 * types) as scratch flags, then applies the image, the description and the included layout's
 * enabled state.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

public final class GalleryItemWithTextBinding extends GalleryItemBaseBinding {

    public static final IncludedLayouts sIncludes;

    static {
        // Four binding slots; the include sits in the layout at slot 1, and its binding is stored
        // in slot 3.
        sIncludes = new IncludedLayouts(4);
        GalleryItemWithTextBinding.sIncludes.setIncludes(
                1,
                new String[] { "access_to_item_short_text" },
                new int[] { 3 },
                new int[] { R.layout.access_to_item_short_text });
    }

    public final ImageView imageView;
    public final AccessToItemShortTextBinding spInclude;
    public long dirtyFlags = -1L;

    public GalleryItemWithTextBinding(final View rootView) {
        super(0, rootView, null);

        final Object[] mapBindings = DataBindingBase
                .mapBindings(rootView, 4, GalleryItemWithTextBinding.sIncludes, null);

        ((EditorSettingsGalleryItemView) mapBindings[0]).setTag(null);
        ((FrameLayout) mapBindings[1]).setTag(null);

        // Slot 3 holds the included binding rather than a view.
        this.spInclude = (AccessToItemShortTextBinding) mapBindings[3];

        // Link the included binding to this one
        if (this.spInclude != null)
            this.spInclude.containingBinding = (this);

        (this.imageView = (ImageView) mapBindings[2]).setTag(null);
        rootView.setTag(R.id.dataBinding, (this));

        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        // Invalidating the included binding as well means both bindings rebind on the first pass.
        this.spInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final com.ua.selvirex.contacthdwidgets.data.models.widget.TextFont item = this.item;
        final Boolean access = this.hasAccess;
        // Mask 7 covers bits 1, 2 and 4; when none is set, every value keeps its default and only
        // the included binding is refreshed.
        final long changed = dirtyFlags & 0x7L;
        String description = null;
        boolean enabled = false;
        int iconRes;
        boolean isType2;
        if (changed != 0x0L) {
            int type;
            if (item != null) {
                type = item.getUseType();
            } else {
                type = 0;
            }
            // Only bit 16 is read below, so access is unboxed only for type-2 items. Example: use
            // type 2 with hasAccess false gives noAccess true, which enables the included layout;
            // any other type leaves it disabled.
            isType2 = type == 2;
            if (changed != 0x0L) {
                if (isType2) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Mask 5 covers bits 1 and 4; with a null item the description stays null and the
            // image resource stays 0.
            if ((dirtyFlags & 0x5L) != 0x0L && item != null) {
                // File name of the path without its extension, dashes shown as spaces
                String path = item.getFontPath();
                // Example: "fonts/Open-Sans.ttf" becomes "Open-Sans.ttf", then "Open-Sans", then
                // "Open Sans". A path with no slash or no dot keeps those parts, and ".ttf"
                // becomes "".
                final int slashIndex = path.lastIndexOf('/');
                if (slashIndex != -1) {
                    path = path.substring(slashIndex + 1, path.length());
                }
                final int dotIndex = path.lastIndexOf('.');
                description = (dotIndex != -1 ? path.substring(0, dotIndex) : path).replace('-', ' ');
                description.getClass();
                iconRes = item.getImageResId();
            } else {
                iconRes = 0;
            }
        } else {
            iconRes = 0;
            isType2 = false;
        }
        final boolean noAccess = (0x10L & dirtyFlags) != 0x0L ? !DataBindingBase.safeUnbox(access) : false;
        final long pending = dirtyFlags & 0x7L;
        if (pending != 0x0L && isType2) {
            enabled = noAccess;
        }
        if (pending != 0x0L) {
            this.spInclude.setEnabled(enabled);
        }
        if ((dirtyFlags & 0x5L) != 0x0L) {
            if (DataBindingBase.SDK_INT >= 4) {
                this.imageView.setContentDescription(description);
            }
            this.imageView.setImageResource(iconRes);
        }
        // The included binding runs its own pending work each time, after this binding has set its
        // enabled state.
        this.spInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The item counts as pending while either this binding or the included one still has work.
        if (this.spInclude.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final BindingObservable bindingObservable) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        spInclude.invalidateAll();
        requestRebind();
    }
}
