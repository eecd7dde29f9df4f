package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;

/**
 * Editor actions on a widget, picked by kind. Kind 2: choose the widget's contacts on the users
 * screen, which starts with the widget's current ones selected and answers request 302 with
 * selected_user_ids.
 */
public final class WidgetAction implements Runnable {
    public final Activity activity;
    public final Widget widget;
    public final WidgetEditorFragment fragment;
    public final byte kind;

    public WidgetAction(Activity activity, Widget widget, WidgetEditorFragment fragment, byte kind) {
        this.activity = activity;
        this.widget = widget;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Intent intent = new Intent().setClassName(activity, "com.ua.selvirex.contacthdwidgets.screens.users.UsersActivity");
        intent.putExtra("selected_user_ids", widget.getUserIdsArray());
        intent.putExtra("is_single_widget", widget.getWidgetType().isSingle());
        fragment.startActivityForResult(intent, 302);
    }
}
