package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zalranix.contactswidget.R;

/** Binding of list_item_web_site: one web site's address (views[1]). */
public final class ListItemWebSiteBinding extends DataBindingBase {
    public static final int INIT_MARKER = 0;
    public final TextView urlView;
    public WebsiteEntry item;
    public long mDirtyFlags;

    public ListItemWebSiteBinding(View view) {
        super(0, view, null);
        Object[] views = DataBindingBase.mapBindings(view, 2, null, null);
        ((View) views[0]).setTag(null);
        urlView = (TextView) views[1];
        urlView.setTag(null);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 3L) != 0L) {
            BindingUtils.setText(urlView, item != null ? item.url : null);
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
