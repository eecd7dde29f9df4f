package unnamed;

/**
 * What a group page reports a dragged contact to: the pager adapter, which knows the two drop slots
 * above the pages.
 */
public interface DragAndDropListener {
}
