package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.RemoteViews;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;

import kotlin.random.Random;

/**
 * Click intents of the widget views. A tap on a widget contact is a REDIRECT broadcast to the
 * widget's provider, which runs the contact's click action.
 */
public final class IntentFactory {

    /**
     * Data that tells intents of different widgets apart: Intent.filterEquals ignores extras, so
     * without it PendingIntents of two widgets would be one and share their extras.
     */
    public static Uri buildData(Intent intent, int systemId) {
        return Uri.withAppendedPath(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME) + "://widget/id/"), String.valueOf(systemId));
    }

    /**
     * A tap on the view runs the click action clickActionId for this user.
     */
    public static void bindWidgetClick(Context context, RemoteViews remoteViews, int viewId, Widget widget, User user, int clickActionId, boolean group, Class<?> redirectClass) {
        Intent intent = group ? new Intent() : new Intent(context, redirectClass);
        intent.putExtra("widgetTypeId", widget.getWidgetType().getId());
        intent.putExtra("click_action_id", clickActionId);
        intent.putExtra("user_id", user.getId());
        if (!group) {
            // A list item only fills in the list's template, which already is the REDIRECT
            // broadcast of this widget.
            intent.setAction("com.zalranix.contactswidget.REDIRECT");
            intent.putExtra("appWidgetId", widget.getSystemId());
            intent.setData(buildData(intent, widget.getSystemId()));
        }
        setClickIntent(context, remoteViews, viewId, group, intent);
    }

    /**
     * A tap on the view runs the action of the given contact type, as a button of the widget does.
     */
    public static void bindClickAction(Context context, RemoteViews remoteViews, int viewId, Widget widget, User user, ContactType contactType, boolean group, Class<?> redirectClass) {
        bindWidgetClick(context, remoteViews, viewId, widget, user, contactType.getId(), group, redirectClass);
    }

    /**
     * In a list the intent fills in the list's template; elsewhere it is broadcast on a tap.
     */
    public static void setClickIntent(Context context, RemoteViews remoteViews, int viewId, boolean group, Intent intent) {
        if (group) {
            remoteViews.setOnClickFillInIntent(viewId, intent);
            return;
        }
        remoteViews.setOnClickPendingIntent(viewId, PendingIntent.getBroadcast(context, Random.Default.nextInt(1000000, 10000000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
    }
}
