/*
 * Data binding for a gallery item view with no bound expressions: the constructor maps one view,
 * clears its tag, tags the root with this binding and asks for a first rebind, and executeBindings
 * only clears the dirty flags.
 */
package unnamed;

import android.view.View;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.gallery.EditorSettingsGalleryItemView;

public final class
EditorSettingsGalleryItemBinding
        extends DataBindingBase {


    public static final int DEFAULT_INDEX =
            0
            ;

    /**
     * Starts with every bit set, then the constructor sets it to 2; any non-zero value makes
     * hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    public EditorSettingsGalleryItemBinding(View rootView) {
        this(rootView,
                DataBindingBase.mapBindings(
                        rootView,

                        1,
                        null,
                        null
                ));
    }

    private EditorSettingsGalleryItemBinding(View rootView, Object[] objs) {
        super(DEFAULT_INDEX, rootView,

                null
        );

        ((EditorSettingsGalleryItemView) objs[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);

            synchronized (this) {
                dirtyFlags = 2L;
            }
            requestRebind();
        }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running bindings only clears the pending state.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId,
                                       int fieldId,
                                       BindingObservable observable) {

        // No field of this binding is observed, so every change is reported as unhandled.
        return false;
    }



    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }
}
