package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds activity_addresses: the list of the contact's postal addresses. Dirty bits: 0x1
 * view model, 0x2 initial bind.
 */
public final class AddressesBinding extends DataBindingBase {
    public final RecyclerView recyclerView;
    public AddressesViewModel viewModel;
    public long dirtyFlags;

    public AddressesBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 2, null, null));
    }

    private AddressesBinding(View root, Object[] views) {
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
