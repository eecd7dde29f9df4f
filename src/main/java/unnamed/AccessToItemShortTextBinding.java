package unnamed;

import android.view.View;

/**
 * Generated-style binding of access_to_item_short_text, the lock a gallery item wears while its
 * premium content is not available: setLocked(true) (also setEnabled(true)) shows it.
 */
public final class AccessToItemShortTextBinding extends DataBindingBase {
    public Boolean locked;
    public long dirtyFlags = -1L;

    public AccessToItemShortTextBinding(View view) {
        this(view, DataBindingBase.mapBindings(view, 1, null, null));
    }

    private AccessToItemShortTextBinding(View view, Object[] views) {
        super(0, view, null);
        ((View) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public final void setLocked(boolean locked) {
        this.locked = locked;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    public final void setEnabled(boolean enabled) {
        setLocked(enabled);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        UserSorter.setVisible(getRoot(), safeUnbox(locked));
    }
}
