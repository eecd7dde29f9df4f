package unnamed;

import android.view.View;

import com.zalranix.contactswidget.R;

/** Binding of a tutorial page whose root is all it has: nothing is bound in it. */
public abstract class TutorialPageBinding extends DataBindingBase {
    public long mDirtyFlags;

    public TutorialPageBinding(View view) {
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
