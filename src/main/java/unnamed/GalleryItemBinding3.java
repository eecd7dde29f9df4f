/*
 * Data binding for an editor settings gallery item: it writes a SettingsType's icon, title and
 * indicator images into the views, and shows or hides a container according to the selected flag.
 * Setters record what changed as bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the lock, then updates only the views whose inputs changed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

public final class GalleryItemBinding3 extends DataBindingBase {
    public static final int BINDINGS_VERSION;

    static {
        BINDINGS_VERSION = 0;
    }

    public SettingsType item;
    public Boolean selected;

    public final ImageView iconView;
    public final ImageView checkView;
    public final View container;
    public final TextView titleView;

    /**
     * Bit 0x1 means the item changed, 0x2 that selected changed, and 0x4 a full refresh; the
     * initial -1 sets every bit until the constructor replaces it.
     */
    public long dirtyFlags = -1;

    public GalleryItemBinding3(View view) {
        super(0, view, null);

        Object[] items = DataBindingBase.mapBindings(view, 5, null, null);
        EditorSettingsGalleryItemView root = (EditorSettingsGalleryItemView) items[0];
        root.setTag(null);
        iconView = (ImageView) items[1];
        iconView.setTag(null);
        titleView = (TextView) items[2];
        titleView.setTag(null);
        checkView = (ImageView) items[3];
        checkView.setTag(null);
        container = (View) items[4];
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // 0x4 falls inside both masks used by executeBindings, so the first bind updates every
            // view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        SettingsType item = this.item;
        Boolean selected = this.selected;

        // Mask 0x5 covers an item change or a full refresh. For example, after only setSelected
        // the flags are 0x2, so the three resource ids are left untouched.
        long dirtyFlag = flags & 0x5L;
        boolean visible = false;
        int checkRes = 0;
        int titleRes = 0;
        int iconRes = 0;

        if (dirtyFlag != 0L && item != null) {
            checkRes = item.getIndicatorResId();
            titleRes = item.getNameResId();
            iconRes = item.getIconResId();
        }

        long selectedFlag = flags & 0x6L;
        if (selectedFlag != 0L) {
            visible = DataBindingBase.safeUnbox(selected);
        }

        if (dirtyFlag != 0L) {
            iconView.setImageResource(iconRes);
            titleView.setText(titleRes);
            checkView.setImageResource(checkRes);
        }

        if (selectedFlag != 0L) {
            UserSorter.setVisible(container, visible);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x4 refresh bit, means executeBindings still has work to
            // do.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }

    public final void setItem(SettingsType item) {
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    public final void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }
}
