/*
 * Drag participant contract: root lookup, dragging state, per-item drag and drop checks, and start
 * and end callbacks.
 */
package unnamed;

public interface DragTarget
{
    DragTarget getRoot();

    boolean isDragging();

    boolean isItemDraggable(final id2 p0);

    void onDragEnd(final id2 p0);

    void onDragStart(final id2 p0);

    boolean canDrag(final id2 p0);

    boolean canDrop(final id2 p0);
}
