package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.EditorUsers;
import com.ua.selvirex.contacthdwidgets.data.models.WidgetsWithUsers;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The editor fragment's callbacks, picked by kind. 0: a tap on a widget page (choose its
 * contacts); 1: a tap on a user (open the user, request 306); 3: the widgets and users loaded
 * (previewState); 4: the user lists reloaded (loadingState); 5: the premium state changed
 * (saveState); 6: a message to show (errorState).
 */
public final class FragmentConsumer implements Function1<Object, Unit> {
    public final WidgetEditorFragment fragment;
    public final byte kind;

    public FragmentConsumer(WidgetEditorFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        WidgetEditorFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Widget widget = (Widget) value;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    UiHelper.runWithAccess(activity, new WidgetAction(activity, widget, fragment, (byte) 2), null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    Intent intent = new Intent(activity, com.ua.selvirex.contacthdwidgets.screens.user.UserActivity.class);
                    intent.putExtra("user_id", (String) value);
                    activity.startActivityForResult(intent, 306);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                WidgetsWithUsers data = (WidgetsWithUsers) value;
                WidgetPagerAdapter adapter = fragment.widgetPagerAdapter;
                // The user lists go in before the pages are built from them.
                adapter.defaultUserList = data.getUsers();
                adapter.userListType12 = data.getCallUsers();
                adapter.userListType11 = data.getSmsUsers();
                adapter.setWidgets(data.getWidgets());
                if (fragment.getViewModel().editorMode == EditorMode.ACTIVE) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.invalidateOptionsMenu();
                    }
                    Widget current = adapter.getSelectedWidget();
                    if (current != null) {
                        fragment.binding.widgetEditor.setWidget(current);
                        fragment.getViewModel().isHandled = true;
                    }
                } else {
                    // The first widget that is not a template is shown; templates come first.
                    int index = 0;
                    Iterator<Widget> iterator = data.getWidgets().iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (!iterator.next().isTemplate()) {
                            break;
                        }
                        index++;
                    }
                    if (index != -1) {
                        fragment.getViewModel().isHandled = true;
                    }
                    if (index > 0) {
                        adapter.indicator.setCurrentItem(index);
                    }
                    Widget current = adapter.getSelectedWidget();
                    if (current != null) {
                        fragment.binding.widgetEditor.setWidget(current);
                    }
                    if (current != null && current.getCanEditUserIds()) {
                        fragment.binding.getRoot().postDelayed(fragment::showLayoutTip, 700L);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                EditorUsers users = (EditorUsers) value;
                WidgetPagerAdapter adapter = fragment.widgetPagerAdapter;
                adapter.defaultUserList = users.getUsers();
                adapter.userListType12 = users.getCallUsers();
                adapter.userListType11 = users.getSmsUsers();
                adapter.refreshUserLists();
                return Unit.INSTANCE;
            }
            case 5: {
                boolean premium = fragment.getViewModel().isPremium();
                fragment.binding.widgetEditor.setFullVersionForAdapters(premium);
                fragment.widgetPagerAdapter.setEditable(premium);
                return Unit.INSTANCE;
            }
            default: {
                Context context = fragment.getContext();
                if (value != null && context != null) {
                    Toast.makeText(context, value.toString(), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
