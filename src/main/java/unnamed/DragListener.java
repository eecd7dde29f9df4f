package unnamed;

/**
 * Told when a cell of a DynamicGridView starts being dragged and each time it moves to another
 * position.
 */
public interface DragListener {
    void onDragStarted(int position);

    void onDragPositionsChanged(int oldPosition, int newPosition);
}
