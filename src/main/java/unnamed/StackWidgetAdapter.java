package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;

import java.util.List;

/**
 * The cards of a stack preview: one widget view per user, drawn by the binder.
 */
public class StackWidgetAdapter extends BaseAdapter {
    public final Context context;
    public final Widget widget;
    public List<User> users;
    public final EditorMode editorMode;
    public final WidgetViewBinder binder;
    private final LayoutInflater inflater;

    public StackWidgetAdapter(Context context, Widget widget, List<User> users, EditorMode editorMode, WidgetViewBinder binder) {
        this.context = context;
        this.widget = widget;
        this.users = users;
        this.editorMode = editorMode;
        this.binder = binder;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return users.size();
    }

    @Override
    public User getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return binder.createWidgetView(inflater, widget, users.get(position), parent, editorMode);
    }
}
