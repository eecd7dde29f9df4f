/*
 * Maps a Widget to RemoteViews according to the kind byte, taking the context, views builder and
 * loaders from the shared WidgetContext. Kind 0 builds the last-SMS list and kind 1 the last-call
 * list, and each can return a warning or permission layout instead. Any other kind builds general
 * widget views from the users already stored on the widget. Both list kinds can store loaded users
 * on the input widget through setUsers.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Telephony;
import android.widget.RemoteViews;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetRemoteViewsMapper implements Function1 {
    public final byte kind;
    public final WidgetContext factory;

    public WidgetRemoteViewsMapper(WidgetContext factory, byte kind) {
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        WidgetContext factory = this.factory;
        Widget widget = (Widget) input;
        switch (kind) {
            case 0:
                Context context = factory.context;
                WidgetViewsBuilder viewsBuilder = factory.viewsBuilder;
                // When the default SMS app is the package of the ContactType compared here, a
                // warning layout with change and refresh buttons is returned instead of the list.
                if (Intrinsics.areEqual(ContactType.SIGNAL.getPackageName(), Telephony.Sms.getDefaultSmsPackage(context))) {
                    Context builderContext = viewsBuilder.context;
                    RemoteViews remoteViews = new RemoteViews(builderContext.getPackageName(), R.layout.widget_wrong_default_sms_app);
                    // Forces the warning layout to be visible (0).
                    remoteViews.setViewVisibility(R.id.wrongDefaultSmsAppLayout, 0);
                    int systemId = widget.getSystemId();
                    // The settings intent is not sent directly: toUri(0) turns it into a string
                    // for the intent_uri extra of an intent addressed to
                    // LastSmsListWidgetProvider, whose data comes from buildData with the widget's
                    // system id.
                    Intent settingsIntent = new Intent("android.settings.MANAGE_DEFAULT_APPS_SETTINGS");
                    Intent changeIntent = new Intent(builderContext, LastSmsListWidgetProvider.class);
                    changeIntent.setAction("com.zalranix.contactswidget.START_ACTIVITY_BY_INTENT_URI");
                    changeIntent.putExtra("intent_uri", settingsIntent.toUri(0));
                    changeIntent.setData(IntentFactory.buildData(settingsIntent, systemId));
                    IntentFactory.setClickIntent(builderContext, remoteViews, R.id.changeButton, false, changeIntent);
                    // The refresh button targets the same provider, with the APPWIDGET_REFRESH
                    // action.
                    Intent refreshIntent = new Intent(builderContext, LastSmsListWidgetProvider.class);
                    refreshIntent.setAction("com.zalranix.contactswidget.APPWIDGET_REFRESH");
                    IntentFactory.setClickIntent(builderContext, remoteViews, R.id.refreshButton, false, refreshIntent);
                    return remoteViews;
                }
                // Without SMS permission, a permission prompt replaces the list.
                if (!PermissionChecks.hasSmsPermission(context)) {
                    return viewsBuilder.buildNoPermissionViews(widget);
                }
                // On Android 12+ the users are loaded here before the views are built
                if (Build.VERSION.SDK_INT >= 31) {
                    // The count is resolved from the widget's LastItemsCount id and passed to
                    // loadRecentSms; below API 31 the widget keeps whatever users it already had.
                    int count = LastItemsCount.fromId(widget.getLastItemsCountId()).getCount();
                    widget.setUsers(factory.smsRepository.loadRecentSms(count));
                }
                return viewsBuilder.buildLastSmsListViews(widget);
            case 1:
                Context context2 = factory.context;
                WidgetViewsBuilder viewsBuilder2 = factory.viewsBuilder;
                // Call-log permission is checked first; without it the no-permission views are
                // returned and no calls are loaded.
                if (PermissionChecks.hasCallLogPermission(context2)) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        int count = LastItemsCount.fromId(widget.getLastItemsCountId()).getCount();
                        widget.setUsers(factory.callLogLoader.loadRecentCalls(count));
                    }
                    return viewsBuilder2.buildLastCallListViews(widget);
                }
                return viewsBuilder2.buildNoPermissionViews(widget);
            default:
                // Uses the users already stored on the widget, with false as the third argument.
                return factory.viewsBuilder.buildWidgetViews(widget, widget.getUsers(), false);
        }
    }
}
