package unnamed;

/**
 * Told when the dragged cell of a DynamicGridView is let go.
 */
public interface DropListener {
    void onActionDrop();
}
