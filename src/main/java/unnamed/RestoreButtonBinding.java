/*
 * Data binding for a restore-button layout with no bound variables. It maps four views and clears
 * the tags on the two that are not found by id. executeBindings only clears the dirty flag, so
 * hasPendingBindings is true only until the first bind after construction.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zalranix.contactswidget.R;

public final class RestoreButtonBinding extends DataBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Views found by id take slots 2 and 3; slot 0 is the root LinearLayout and slot 1 a
        // RelativeLayout.
        VIEW_IDS.put(R.id.widgetLayout, 2);
        VIEW_IDS.put(R.id.restoreButton, 3);
    }

    public long dirtyFlags;

    public RestoreButtonBinding(final View rootView) {
        super(0, rootView, null);
        this.dirtyFlags = -1L;

        final Object[] bindings = DataBindingBase.mapBindings(rootView, 4,
                null, RestoreButtonBinding.VIEW_IDS);
        ((RelativeLayout) bindings[1]).setTag((Object) null);
        ((LinearLayout) bindings[0]).setTag((Object) null);
        rootView.setTag(R.id.dataBinding, (this));
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to apply; clearing the flag just makes hasPendingBindings return false
        // afterwards.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final BindingObservable bindingObservable) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }
}
