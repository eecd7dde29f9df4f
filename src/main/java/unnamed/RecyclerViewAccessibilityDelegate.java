/*
 * Delegate for a RecyclerView that creates one dl action bound to itself and returns that same
 * instance from every j() call. defaultCallback copies the inherited field e.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewAccessibilityDelegate extends ya2 {
    public final xa2 defaultCallback;
    public final dl updateAction;
    public final RecyclerView recyclerView;

    public RecyclerViewAccessibilityDelegate(RecyclerView recyclerView) {
        super(recyclerView);
        this.defaultCallback = e;
        this.updateAction = new dl(this, (byte) 4);
        this.recyclerView = recyclerView;
    }

    @Override
    public final z1 j() {
        return this.updateAction;
    }
}
