/*
 * Binds click actions to widget views held in RemoteViews. Most actions serialize a target intent
 * into an "intent_uri" extra of an intent for RedirectActivity. For a single widget, that redirect
 * intent is wrapped in a PendingIntent on the view. For a widget in a group, only a fill-in intent
 * carrying the serialized target is set. Folder widgets skip the redirect and launch their list
 * activity directly. The start helpers build each target intent elsewhere and route it through
 * these methods, and the passed-in intents are changed in place.
 */
package com.ua.selvirex.contacthdwidgets.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.ui.activity.RedirectActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.RequestPermissionActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.WidgetEditorActivity;
import com.ua.selvirex.contacthdwidgets.ui.activity.shortcut.ShortcutUsersListActivity;
import com.ua.selvirex.contacthdwidgets.utils.DualSimManager;
import com.ua.selvirex.contacthdwidgets.utils.IntentUtils;

public class RemoteViewClickActionUtils {

    /**
     * Unlike getRedirectIntent, this carries no "intent_uri" extra; in the group branch of
     * setIntentToWidget that extra comes from a fill-in intent instead.
     */
    public static PendingIntent getRedirectPendingIntentForGroup(Context context, int widgetId, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        Intent intent = new Intent();
        intent.setClass(context, RedirectActivity.class);

        intent.setAction("com.zalranix.contactswidget.REDIRECT");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        // The data is the intent's own intent-scheme URI plus "://widget/id/" and the id, so
        // widget 12 ends in "/12". PendingIntent matching compares data but not extras, so with
        // request code 0 and FLAG_UPDATE_CURRENT this keeps one widget's extras from replacing
        // another's.
        intent.setData(Uri.withAppendedPath(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME) + "://widget/id/"), String.valueOf(widgetId)));

        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void setIntentToWidget(Context context, RemoteViews remoteViews, int viewId, int widgetId, boolean isWidgetInGroup, Intent intent, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        // Single widgets get a full PendingIntent on the view. Grouped widgets get only a fill-in
        // intent, whose extras RemoteViews merges into a template PendingIntent set on the
        // enclosing collection view.
        if (!isWidgetInGroup) {
            PendingIntent pendingIntent = getRedirectPendingIntentForSingle(context, widgetId, intent, widgetClassReceiver);
            remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
        } else {
            // Added before the intent is serialized below, so the rebuilt target still carries the
            // widget id.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

            Intent newIntent = new Intent();

            setSimSlotToIntentIfNeeded(intent, newIntent);

            newIntent.putExtra("intent_uri", intent.toUri(0));
            remoteViews.setOnClickFillInIntent(viewId, newIntent);
        }
    }

    /**
     * Copies the SIM account handle from the target intent to the outer one, only for call and sms
     * contact types and only when the handle is present. toUri(0) encodes only string and
     * primitive extras, so a Parcelable handle would not survive inside the "intent_uri" string.
     */
    public static void setSimSlotToIntentIfNeeded(Intent initialIntent, Intent newIntent) {
        ContactType menuItemType = ContactType.getContactTypeByName(initialIntent.getStringExtra("contact_type"));
        if (menuItemType == ContactType.call || menuItemType == ContactType.sms) {
            // The extra key is the name DualSimManager returns, and the same key is used on both
            // intents.
            String uriScheme = DualSimManager.getInstance().getPhoneAccountHandleName();

            Parcelable accountHandle = initialIntent.getParcelableExtra(uriScheme);
            if (accountHandle != null) {
                newIntent.putExtra(uriScheme, accountHandle);
            }
        }
    }

    public static PendingIntent getRedirectPendingIntentForSingle(Context context, int widgetId, Intent intent, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        Intent newIntent = getRedirectIntent(context, widgetId, intent, widgetClassReceiver);

        return PendingIntent.getActivity(context, 0, newIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Changes the passed intent: it gains the widget id and task flags, which toUri(0) writes into
     * the "intent_uri" string so they take effect when the target is rebuilt. The returned intent
     * starts RedirectActivity with that string, the copied SIM handle and the widget id.
     */
    public static Intent getRedirectIntent(Context context, int widgetId, Intent intent, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        Intent newIntent = new Intent();
        newIntent.setClass(context, RedirectActivity.class);
        newIntent.setAction("com.zalranix.contactswidget.REDIRECT");
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        newIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        setSimSlotToIntentIfNeeded(intent, newIntent);

        newIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        newIntent.putExtra("intent_uri", intent.toUri(0));
        // Set last so the embedded intent-scheme URI already holds every extra; the appended
        // widget id keeps data distinct per widget.
        newIntent.setData(Uri.withAppendedPath(Uri.parse(newIntent.toUri(Intent.URI_INTENT_SCHEME) + "://widget/id/"), String.valueOf(widgetId)));

        return newIntent;
    }

    public static void setIntentToFolderWidget(Context context, RemoteViews remoteViews, int viewId, int widgetId, Intent intent) {
        PendingIntent pendingIntent = getPendingIntentForFolder(context, widgetId, intent);
        remoteViews.setOnClickPendingIntent(viewId, pendingIntent);
    }

    /**
     * The given intent itself is launched here, after it is changed in place with the widget id,
     * task flags and widget-specific data.
     */
    public static PendingIntent getPendingIntentForFolder(Context context, int widgetId, Intent intent) {
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.setData(Uri.withAppendedPath(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME) + "://widget/id/"), String.valueOf(widgetId)));

        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public static void startWidgetClickActivity(Context context, RemoteViews remoteViews, int viewId, Widget widget, User user, int widgetClickActionId, boolean isWidgetInGroup, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        // With a null user, no click action is bound.
        if (user != null) {
            Intent intent = IntentUtils.getWidgetClickActionIntent(context, user, widget, widgetClickActionId);
            RemoteViewClickActionUtils.setIntentToWidget(context, remoteViews, viewId, widget.getSystemId(), isWidgetInGroup, intent, widgetClassReceiver);
        }
    }

    public static void startWidgetButtonClickActivity(Context context, RemoteViews remoteViews, int viewId, int widgetId, User user, ContactType buttonClickActionId, boolean isWidgetInGroup, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        if (user != null) {
            Intent intent = IntentUtils.getWidgetButtonClickIntent(context, user, widgetId, buttonClickActionId);
            setIntentToWidget(context, remoteViews, viewId, widgetId, isWidgetInGroup, intent, widgetClassReceiver);
        }
    }

    /**
     * Folder widgets bypass RedirectActivity and open the list activity directly.
     */
    public static void startOpenFolderListActivity(Context context, RemoteViews remoteViews, int viewId, int widgetId) {
        Intent intent = ShortcutUsersListActivity.getActivityIntent(context, widgetId);
        RemoteViewClickActionUtils.setIntentToFolderWidget(context, remoteViews, viewId, widgetId, intent);
    }

    public static void startRequestPermissionActivity(Context context, RemoteViews remoteViews, int viewId, int widgetId, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        Intent intent = RequestPermissionActivity.getActivityIntent(context, null, true);
        // Always bound as a single widget, so a full PendingIntent is set even when the widget
        // sits in a group.
        RemoteViewClickActionUtils.setIntentToWidget(context, remoteViews, viewId, widgetId, false, intent, widgetClassReceiver);
    }

    public static void startWidgetEditorActivity(Context context, RemoteViews remoteViews, int viewId, int widgetId, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        WidgetType widgetType = WidgetType.getWidgetTypeByWidgetId(context, widgetId);

        Intent intent = WidgetEditorActivity.getActivityIntent(context, widgetId, EditorMode.DEFAULT, widgetType);
        RemoteViewClickActionUtils.setIntentToWidget(context, remoteViews, viewId, widgetId, false, intent, widgetClassReceiver);
    }

    public static void startUpgradeActivity(Context context, RemoteViews remoteViews, int viewId, int widgetId, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        Intent intent = UpgradeActivity.getActivityIntent(context, false);
        RemoteViewClickActionUtils.setIntentToWidget(context, remoteViews, viewId, widgetId, false, intent, widgetClassReceiver);
    }

    public static void startTextClickActivity(Context context, RemoteViews remoteViews, int viewId, Widget widget, User user, boolean isWidgetInGroup, Class<? extends BroadcastReceiver> widgetClassReceiver) {
        // The user must be non-null here, since its contacts are read before any check; either
        // contact may be null.
        Contact smsContact = Contact.getContactByType(ContactType.sms, user.getContacts());
        Contact vkContact = Contact.getContactByType(ContactType.vk, user.getContacts());

        // When message-type editing is off, no click is bound. Type 1 opens sms, type 2 opens vk,
        // type 0 picks by latest message date, and any other value binds nothing.
        if (widget.getCanEditMessageTypeId()) {
            switch (widget.getMessageTypeId()) {
                case 1:
                    startWidgetButtonClickActivity(context, remoteViews, viewId, widget.getSystemId(), user, ContactType.sms, isWidgetInGroup, widgetClassReceiver);
                    break;

                case 2:
                    startWidgetButtonClickActivity(context, remoteViews, viewId, widget.getSystemId(), user, ContactType.vk, isWidgetInGroup, widgetClassReceiver);
                    break;

                case 0:
                    // Open whichever of sms or vk has the most recent message
                    long smsLastMessageDate = 0;
                    if (smsContact != null) {
                        smsLastMessageDate = smsContact.getLastMessageDate();
                    }

                    long vkLastMessageDate = 0;
                    if (vkContact != null) {
                        vkLastMessageDate = vkContact.getLastMessageDate();
                    }

                    // Missing contacts count as date 0. For example, sms 100 and vk 200 give 200,
                    // so vk opens. Equal dates of 150 open sms because sms is tested first, and if
                    // both dates are 0 nothing is bound.
                    long currentMessageDate = Math.max(smsLastMessageDate, vkLastMessageDate);

                    if (currentMessageDate != 0) {
                        if (currentMessageDate == smsLastMessageDate) {
                            startWidgetButtonClickActivity(context, remoteViews, viewId, widget.getSystemId(), user, ContactType.sms, isWidgetInGroup, widgetClassReceiver);
                        } else if (currentMessageDate == vkLastMessageDate) {
                            startWidgetButtonClickActivity(context, remoteViews, viewId, widget.getSystemId(), user, ContactType.vk, isWidgetInGroup, widgetClassReceiver);
                        }
                    }
                    break;

                default:
                    //do nothing
                    break;
            }
        }
    }
}
