package unnamed;

import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetStyle;

/**
 * Layouts of the widgets and the permission sets that their features ask for.
 */
public final class LayoutResolver {
    public static final String[] CONTACTS_PERMISSIONS = {"android.permission.READ_CONTACTS"};

    /**
     * READ_SMS first: a check of the first entry tells whether messages can be read.
     */
    /** Runs onGranted once the contacts permission is given, else onDenied (PermissionHelper). */
    public static void attach(androidx.activity.ComponentActivity activity, kotlin.jvm.functions.Function0 onGranted, kotlin.jvm.functions.Function0 onDenied) {
        PermissionHelper.requestPermissions(activity, onGranted, onDenied, PermissionHelper.basePermissions);
    }

    /** The address picker of a widget contact (ContactActionIntents.createAddressesIntent). */
    public static android.content.Intent createAddressIntent(android.content.Context context, Integer appWidgetId, String userId, Long contactId, String lookupKey, String address) {
        return ContactActionIntents.createAddressesIntent(context, appWidgetId, userId, contactId, lookupKey, address);
    }

    public static final String[] SMS_PERMISSIONS = {"android.permission.READ_SMS", "android.permission.RECEIVE_SMS"};

    public static final String[] CALL_LOG_PERMISSIONS = {"android.permission.READ_CALL_LOG"};
    public static final String[] CALL_PERMISSION_TYPE = CALL_LOG_PERMISSIONS;
    public static final String[] SMS_PERMISSION_TYPE = SMS_PERMISSIONS;
    /** The editor's names: the previews' list permission, and the contacts ones (sync, reading). */
    public static final String[] PREVIEW_PERMISSIONS = CALL_LOG_PERMISSIONS;
    public static final String[] SYNC_PERMISSIONS = CONTACTS_PERMISSIONS;
    public static final String[] READ_CONTACTS_PERMISSIONS = CONTACTS_PERMISSIONS;

    /** Runs onGranted once the contacts may be read (asking first), else onDenied. */
    public static void withPermission(androidx.activity.ComponentActivity activity, kotlin.jvm.functions.Function0 onGranted, kotlin.jvm.functions.Function0 onDenied) {
        PermissionHelper.requestPermissions(activity, onGranted, onDenied, CONTACTS_PERMISSIONS);
    }

    public static int resolveLayout(Widget widget, boolean editor) {
        return resolve(widget, editor);
    }

    /**
     * The layout of a widget that holds its users: a group grid or stack, a list or the folder.
     * The editor variant keeps the group's views in the app's own layouts.
     */
    public static int resolve(Widget widget, boolean editor) {
        return WidgetStyle.getGroupWidgetStyleResId(widget.getWidgetGroupStyleId(), editor);
    }

    /** A dialog's content: the layout (by id) or the view (BaseDialog.setCustomView). */
    public static void customView(BaseDialog dialog, Integer layoutRes, android.view.View view, int flags) {
        BaseDialog.setCustomView(dialog, layoutRes, view);
    }

    public static android.view.View getCustomView(BaseDialog dialog) {
        return BaseDialog.getCustomView(dialog);
    }
}
