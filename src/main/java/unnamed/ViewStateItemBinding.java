/*
 * Data-binding class for a row holding an image and a text label, both filled from a ClickAction's
 * resource ids. A dirty-flag bitmask guarded by the object's monitor records pending work. The
 * constructor and invalidateAll set the mask and request a rebind, and executeBindings clears it
 * and pushes the item's values into the two views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ClickAction;

public final class ViewStateItemBinding extends DataBindingBase {
    public static final int NO_FLAGS = 0;
    public ClickAction item;
    /**
     * Bit value 2 means all bindings are invalid. Any bit in 3 causes executeBindings to update
     * the views, and 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;
    public final ImageView imageView;
    public final TextView textView;

    public ViewStateItemBinding(View root) {
        super(0, root, null);
        // The three mapped views are the root LinearLayout, the image and the text, in that index
        // order. Their tags are cleared because the binding is stored in the root's dataBinding
        // tag instead.
        final Object[] bindings = DataBindingBase.mapBindings(root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks everything dirty so that the first rebind fills both views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != NO_FLAGS) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        // The flags are read and cleared in one locked step, so an invalidation that arrives
        // during binding sets new flags and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = NO_FLAGS;
        }
        final ClickAction item = this.item;
        int textResId = 0;
        int imageResId = 0;
        if ((dirtyFlags & 3) != NO_FLAGS) {
            // A null item binds resource id 0 to both views.
            if (item != null) {
                imageResId = item.getImageResId();
                textResId = item.getTextResId();
            }
        }
        if ((dirtyFlags & 3) != NO_FLAGS) {
            this.imageView.setImageResource(imageResId);
            this.textView.setText(textResId);
        }
    }

    @Override
    public final boolean onFieldChange(
            final int localFieldId,
            final int fieldId,
            final BindingObservable observable
    ) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }
}
