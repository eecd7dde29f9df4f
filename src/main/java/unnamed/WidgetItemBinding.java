/*
 * Data binding for a widget item that shows an EditorButton's image and uses its text as the
 * image's content description when the text exists. Setting the model or invalidating sets dirty
 * bits and requests a rebind. executeBindings reads and clears those bits under the lock and
 * applies the views only when bit 1 or bit 2 was set.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zalranix.contactswidget.R;

public final class WidgetItemBinding extends DataBindingBase {

    public static final int NO_BINDINGS;

    public final ImageView imageView;

    public EditorButton model;

    /**
     * Bit 1 means the model changed and bit 2 means invalidate everything; executeBindings adds
     * bits 4, 8, 16 and 32 locally to record which branches apply. The starting value of -1 has
     * every bit set.
     */
    public long dirtyFlags = -1L;

    static {
        NO_BINDINGS = 0;
    }

    public WidgetItemBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 2, null, null));
    }

    private WidgetItemBinding(View view, Object[] bindings) {
        super(0, view, null);

        // mapBindings was asked for two slots: slot 0 holds the root LinearLayout and slot 1 holds
        // the image.
        LinearLayout rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);

        view.setTag(R.id.dataBinding, this);

        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Example: a model with image R1 and text T sets bits 4 and then 16, so the image becomes R1
     * and the description becomes the string T. A null model, or a textResId of 0, sets bit 32
     * instead, which leaves the description null and the image at 0 or at the model's image.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        EditorButton editorButton = this.model;
        boolean noDescription = false;

        boolean isModelNull;
        int imageResId;
        if ((dirtyFlags & 3L) != 0L) {
            isModelNull = editorButton == null;
            if (isModelNull) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
            imageResId = editorButton != null ? editorButton.imageResId : 0;
        } else {
            imageResId = 0;
            isModelNull = false;
        }

        int textResId;
        boolean isTextMissing;
        if ((dirtyFlags & 4L) != 0L) {
            textResId = editorButton != null ? editorButton.textResId : 0;
            isTextMissing = textResId == 0;
        } else {
            textResId = 0;
            isTextMissing = false;
        }

        if ((dirtyFlags & 3L) != 0L) {
            noDescription = isModelNull || isTextMissing;
            if (noDescription) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }

        String descriptionText = null;
        String text;
        if ((dirtyFlags & 0x10L) != 0L) {
            // Only reached with a non-null model, because bit 16 is set only when noDescription is
            // false.
            int resId = editorButton != null ? editorButton.textResId : textResId;
            text = root.getContext().getString(resId);
        } else {
            text = null;
        }

        long changed = dirtyFlags & 3L;
        if (changed != 0L && !noDescription) {
            descriptionText = text;
        }
        if (changed != 0L) {
            if (DataBindingBase.SDK_INT >= 4) {
                this.imageView.setContentDescription(descriptionText);
            }

            this.imageView.setImageResource(imageResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any dirty bit remains, including right after construction.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable bindingObservable) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    /**
     * Sets bit 1, notifies property id 3 and requests a rebind, even when the same model is set
     * again.
     */
    public final void setModel(EditorButton editorButton) {
        this.model = editorButton;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
}
