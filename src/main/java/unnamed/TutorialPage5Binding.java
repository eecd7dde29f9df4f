package unnamed;

import android.view.View;

import com.zalranix.contactswidget.R;

/** Binding of tutorial_page_5: the page's root, nothing bound in it. */
public final class TutorialPage5Binding extends DataBindingBase {
    public static final int INIT_MARKER = 0;
    public long mDirtyFlags;

    public TutorialPage5Binding(View view) {
        super(0, view, null);
        ((View) DataBindingBase.mapBindings(view, 1, null, null)[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, BindingObservable observable) {
        return false;
    }
}
