package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds activity_sim_cards: the list of SIM cards and the block shown without the phone-state
 * permission (its button asks again). Dirty bits: 0x4 view model, 0x8 initial bind.
 */
public final class SimCardsActivityBinding extends DataBindingBase {
    public final RecyclerView recyclerView;
    public final LinearLayout noPermissionLayout;
    public final Button grantButton;
    public SimCardsViewModel viewModel;
    public long dirtyFlags;

    public SimCardsActivityBinding(View root) {
        this(root, DataBindingBase.mapBindings(root, 4, null, null));
    }

    private SimCardsActivityBinding(View root, Object[] views) {
        super(0, root, null);
        ((View) views[0]).setTag(null);
        this.recyclerView = (RecyclerView) views[1];
        this.noPermissionLayout = (LinearLayout) views[2];
        this.grantButton = (Button) views[3];
        this.recyclerView.setTag(null);
        this.noPermissionLayout.setTag(null);
        this.grantButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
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
