package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.SettingsListAdapter;
import com.zalranix.contactswidget.R;

/** Binding of tutorial_page_8: the page's root, nothing bound in it. */
public final class TutorialPage8Binding extends DataBindingBase {
    public static final int INIT_MARKER = 0;
    /** The pager's adapter, whose callback the page's buttons hand their intents to. */
    public SettingsListAdapter adapter;
    public long mDirtyFlags;

    public TutorialPage8Binding(View view) {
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
