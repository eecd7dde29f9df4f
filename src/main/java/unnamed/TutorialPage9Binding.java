package unnamed;

import android.view.View;

/** Binding of tutorial_page_9 (built by the mapper): the page's root, nothing bound in it. */
public final class TutorialPage9Binding extends DataBindingBase {
    public static final int INIT_MARKER = 0;
    public long dirtyFlags;

    public TutorialPage9Binding(int localFieldCount, View view, Object bindingComponent) {
        super(localFieldCount, view, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }
}
