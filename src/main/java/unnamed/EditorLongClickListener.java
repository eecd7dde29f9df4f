/*
 * Handles long presses on cells of the group-widget editor grid. For a real contact it hides the
 * pressed cell and, when the grid allows edit mode, starts dragging that cell. It then switches
 * the editor screen's binding from its idle view to its drag view.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorGroupWidgetView;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

public final class EditorLongClickListener implements AdapterView.OnItemLongClickListener {

    public final GroupWidgetAdapter owner;
    public final DynamicGridView gridView;
    public final EditorGroupWidgetView editorView;

    public EditorLongClickListener(
            GroupWidgetAdapter owner,
            DynamicGridView gridView,
            EditorGroupWidgetView editorView
    ) {
        this.owner = owner;
        this.gridView = gridView;
        this.editorView = editorView;
    }

    @Override
    public final boolean onItemLongClick(
            final AdapterView adapterView,
            final View container,
            final int position,
            final long id
    ) {
        int flags = EditorGroupWidgetView.DEFAULT_FLAGS;
        // A position outside the adapter's user list yields null here, so such presses start
        // nothing.
        User contact = (User) ListUtils.getOrNull(position, this.owner.users);
        // Empty placeholder users cannot be dragged, so no drag starts for them.
        if (contact != null && !contact.isEmptyUser()) {

            container.getClass();
            DynamicGridView dynamicGridView = this.gridView;
            dynamicGridView.getClass();
            // The pressed cell is hidden even when edit mode is disabled and no drag follows.
            DynamicGridView.setItemVisible(container, false);
            if (dynamicGridView.editModeEnabled) {
                // Stops parent views from intercepting the touch stream, so the drag gesture stays
                // with the grid.
                dynamicGridView.requestDisallowInterceptTouchEvent(true);
                if (dynamicGridView.wobbleInEditMode) {
                    dynamicGridView.startWobble();
                }
                // A position of -1 skips the drag start, but the grid is still marked as being in
                // edit mode.
                if (position != -1) {
                    dynamicGridView.startDrag(position);
                }
                dynamicGridView.inEditMode = true;
            }
            DragAndDropListener dragAndDropListener = this.editorView.getDragAndDropListener();
            if (dragAndDropListener != null) {
                // The listener is cast to WidgetPagerAdapter to reach its binding, so any other
                // listener type would fail here.
                FragmentWidgetEditorBinding fragmentWidgetEditorBinding = ((WidgetPagerAdapter) dragAndDropListener).binding;
                // 4 and 0 are View.INVISIBLE and View.VISIBLE: the idle-state view is hidden and
                // the drag-state view is shown.
                fragmentWidgetEditorBinding.idleStateView.setVisibility(4);
                fragmentWidgetEditorBinding.dragStateView.setVisibility(0);
            }
        }

        // Always returns true, so the long click is consumed even when nothing was dragged.
        return true;
    }
}
