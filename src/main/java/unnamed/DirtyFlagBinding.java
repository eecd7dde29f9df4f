/*
 * Data binding with no bound expressions: invalidateAll marks one dirty bit and asks for a rebind,
 * executeBindings only clears the bits, and onFieldChange never marks anything, so no field change
 * causes a rebind.
 */
package unnamed;

import android.view.View;

public final class DirtyFlagBinding extends DataBindingBase {

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the next
            // executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }

    public DirtyFlagBinding(int i, View root, Object obj) {
        super(i, root, obj);
    }
}
