/*
 * Sizes list rows by their own getSize, using 1 for a null row, and on a change hands the new row
 * back to the controller's recycler.
 */
package unnamed;

public final class SizedItemCallback extends SizedCallbackBase {
    /**
     * May stay null; onItemChanged then does nothing.
     */
    public ListController controller;

    public SizedItemCallback(long cellCount) {
        super(cellCount);
    }

    @Override
    public final int getItemSize(Object item) {
        ListRow row = (ListRow) item;
        return row != null ? row.getSize() : 1;
    }

    @Override
    public final void onItemChanged(Object oldItem, Object newItem) {
        RowItem row = (RowItem) oldItem;
        ListRow newRow = (ListRow) newItem;
        ListController controller = this.controller;
        if (controller != null && newRow != null) {
            controller.recycler.recycle(newRow, true);
        }
    }
}
