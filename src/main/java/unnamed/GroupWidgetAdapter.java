package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.SettingsType;
import com.ua.selvirex.contacthdwidgets.ui.dynamicgrid.DynamicGridAdapterInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The cells of a group preview's grid (and of an open folder): one widget view per user, drawn by
 * the binder with the widget's item style. Users can be moved to another cell (drag and drop),
 * the empty user (the "add" cell) cannot.
 */
public final class GroupWidgetAdapter extends StackWidgetAdapter implements DynamicGridAdapterInterface {
    public final int columns;

    public GroupWidgetAdapter(Context context, Widget widget, int columns, List<User> users, EditorMode editorMode, WidgetViewBinder binder) {
        super(context, widget, new ArrayList<>(users), editorMode, binder);
        this.columns = columns;
    }

    public final void setUsers(List<User> users) {
        this.users = new ArrayList<>(users);
        notifyDataSetChanged();
    }

    /** A change of look: the cells are drawn again (fresh photos when the change alters them). */
    public final void onEvent(SettingsType event) {
        if (editorMode == EditorMode.ACTIVE && event.invalidatesCache) {
            binder.imageCache.invalidate(widget.getId());
        }
        notifyDataSetChanged();
    }

    @Override
    public int getColumnCount() {
        return columns;
    }

    @Override
    public boolean canReorder(int position) {
        return position >= 0 && position < users.size() && !users.get(position).isEmptyUser();
    }

    @Override
    public void reorderItems(int oldPosition, int newPosition) {
        users.add(newPosition, users.remove(oldPosition));
        notifyDataSetChanged();
    }
}
