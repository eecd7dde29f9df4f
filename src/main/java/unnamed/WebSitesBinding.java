package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds activity_web_sites: the list of the contact's web sites. Dirty bits: 0x1 view model,
 * 0x2 initial bind.
 */
public final class WebSitesBinding extends DataBindingBase {
    public final RecyclerView recyclerView;
    public ContactWidgetViewModel2 viewModel;
    public long dirtyFlags;

    public WebSitesBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 2, null, null));
    }

    private WebSitesBinding(View root, Object[] views) {
        super(0, root, null);
        this.recyclerView = (RecyclerView) views[1];
        ((View) views[0]).setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
