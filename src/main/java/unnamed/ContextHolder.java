package unnamed;

import android.view.View;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.enums.SortType;
import com.ua.selvirex.contacthdwidgets.screens.editor.views.EditorGroupWidgetView;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridView;

import java.util.ArrayList;

/**
 * The drop of a dragged contact in a group preview (kind 9). Let go over the first slot above the
 * pages, the contact leaves the widget; over the second, its own screen opens; anywhere else, the
 * grid's new order becomes the widget's (custom sorting). The page is then drawn again.
 */
public final class ContextHolder implements DropListener {
    public final EditorGroupWidgetView view;
    public final Widget widget;
    public final GroupWidgetAdapter adapter;
    public final DynamicGridView grid;
    public final byte kind;

    public ContextHolder(EditorGroupWidgetView view, Widget widget, GroupWidgetAdapter adapter, DynamicGridView grid, byte kind) {
        this.view = view;
        this.widget = widget;
        this.adapter = adapter;
        this.grid = grid;
        this.kind = kind;
    }

    @Override
    public void onActionDrop() {
        User dragged = (User) ListUtils.getOrNull(grid.mobilePosition, adapter.users);
        WidgetPagerAdapter pager = (WidgetPagerAdapter) view.getDragAndDropListener();
        pager.binding.idleStateView.setVisibility(View.VISIBLE);
        pager.binding.dragStateView.setVisibility(View.INVISIBLE);
        if (dragged == null || dragged.isEmptyUser()) {
            return;
        }
        // isTouchOnFirst/Second take the point down the page first, then across.
        int down = (int) grid.lastTouchY;
        int across = (int) grid.lastTouchX;
        if (pager.isTouchOnFirst(grid, down, across)) {
            widget.setUserIds(WidgetPagerAdapter.removeAndJoin(dragged.getId(), widget.getUserIdsList()));
        } else if (pager.isTouchOnSecond(grid, down, across)) {
            pager.onLongClickListener.invoke(dragged.getId());
            return;
        } else {
            ArrayList<String> ids = new ArrayList<>();
            for (User user : adapter.users) {
                if (!user.isEmptyUser()) {
                    ids.add(user.getId());
                }
            }
            widget.setUserIds(android.text.TextUtils.join("_", ids));
            widget.setSortType(SortType.CUSTOM);
        }
        view.bindItem(SettingsType.PROFILE);
        pager.onDragListener.invoke();
    }
}
