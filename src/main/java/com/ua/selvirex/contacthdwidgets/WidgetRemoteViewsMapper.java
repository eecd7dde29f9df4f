/*
 * Builds the RemoteViews for a home-screen widget. invoke casts its argument to match kind, so
 * passing the wrong type throws ClassCastException. The group path adds an upgrade overlay,
 * background styling, a contact list and a click template. On Android 12 and later the list items
 * are built in place as RemoteCollectionItems, while earlier versions point the list at
 * GroupWidgetService through a content URI that carries the widget id and style.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.WidgetWithUser;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetService;

/**
 * Turns a widget into RemoteViews: kind 0 maps a {@code WidgetWithUser} to a single-contact view,
 * any other kind maps a {@code Widget} to a group view with a contact list.
 */
public final class WidgetRemoteViewsMapper implements UnaryFunction {
    public final int kind;
    public final WidgetComponents factory;
    /**
     * Provider class that receives the list's broadcast click template; the single-contact path
     * also passes it to buildUserViews.
     */
    public final Class widgetProviderClass;

    public WidgetRemoteViewsMapper(WidgetComponents widgetComponents, Class widgetProviderClass, int kind) {
        this.kind = kind;
        this.factory = widgetComponents;
        this.widgetProviderClass = widgetProviderClass;
    }

    @Override
    public final Object invoke(Object second) {
        switch (this.kind) {
            case 0:
                return invoke((WidgetWithUser) second);
            default:
                return invoke((Widget) second);
        }
    }

    private Object invoke(WidgetWithUser widgetWithUser) {
        NullChecks.checkParameter("widgetWithUser", widgetWithUser);
        Widget widget = widgetWithUser.getWidget();
        User user = widgetWithUser.getUser();
        // When the user is null, the error layout is built from the widget's system id in place of
        // a contact view.
        return user != null ? factory.viewBuilder.buildUserViews(widget, user, false, widgetProviderClass) : factory.viewBuilder.buildErrorViews(widget.getSystemId());
    }

    private Object invoke(Widget widget) {
        NullChecks.checkParameter("widget", widget);
        WidgetViewBuilder viewBuilder = factory.viewBuilder;

        RemoteViews remoteViews = new RemoteViews(viewBuilder.context.getPackageName(), CursorUtil.getLayoutId(widget, false));
        // Only use type 2 can require premium; for a premium user, or for any other type, the
        // overlay is hidden.
        boolean needsUpgrade = widget.getUseTypeId() == 2 && !viewBuilder.purchaseManager.billing.isPremium();
        if (needsUpgrade) {
            remoteViews.setViewVisibility(R.id.upgradeLayout, View.VISIBLE);
            int systemId = widget.getSystemId();
            Intent intent = new Intent(viewBuilder.context, UpgradeActivity.class);
            // A new Intent has no data, so this branch always runs; the system compares
            // PendingIntents by their data, so a URI per widget keeps the intents of different
            // widgets apart.
            if (intent.getData() == null) {
                intent.setData(IntentFactory.createRedirectUri(systemId, intent));
            }
            // The request code is drawn at random between 1000000 and 10000000; Android 12 and
            // later require a mutability flag to be given.
            PendingIntent pendingIntent =
                    PendingIntent.getActivity(viewBuilder.context, RandomBase.implementation.nextInt(1000000, 10000000), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.upgradeButton, pendingIntent);
        } else {
            remoteViews.setViewVisibility(R.id.upgradeLayout, View.GONE);
        }
        // Each style step runs only when its value is set, so null fields keep the layout's
        // defaults; the transparency is passed to applyBackground and is also set as the image
        // alpha below.
        Number groupBackgroundImageId = widget.getGroupBackgroundImageId();
        if (groupBackgroundImageId != null) {
            WidgetViewBuilder.applyBackground(remoteViews, groupBackgroundImageId.intValue(), widget.getGroupBackgroundTransparency());
        }
        Number groupBackgroundAngleId = widget.getGroupBackgroundAngleId();
        if (groupBackgroundAngleId != null) {
            // Sets the background view's image to the mask drawable for this angle id, after
            // applyBackground has run.
            remoteViews.setImageViewResource(R.id.background, WidgetRenderer2.getAngleMaskResId(groupBackgroundAngleId.intValue()));
        }
        Number groupBackgroundColor = widget.getGroupBackgroundColor();
        if (groupBackgroundColor != null) {
            // setColorFilter with an int tints the ImageView with that color; setImageAlpha below
            // takes values from 0 to 255.
            remoteViews.setInt(R.id.background, "setColorFilter", groupBackgroundColor.intValue());
        }
        Number groupBackgroundTransparency = widget.getGroupBackgroundTransparency();
        if (groupBackgroundTransparency != null) {
            remoteViews.setInt(R.id.background, "setImageAlpha", groupBackgroundTransparency.intValue());
        }
        remoteViews.setViewVisibility(R.id.list, View.VISIBLE);
        // RemoteCollectionItems needs API 31, so older releases use the service-backed adapter in
        // the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Stable ids and the view type count are set before any item is added; each item's id
            // comes from stableHashId of the user id, so a contact keeps the same id across
            // updates.
            RemoteViews.RemoteCollectionItems.Builder builder = ApiCompat.setViewTypeCount(ApiCompat.setHasStableIds(ApiCompat.newRemoteCollectionItemsBuilder()));
            AppLogger.INSTANCE.log(StringHelper.appendInt(widget.getUsers().size(), "Total users count: "));
            long startTime = System.currentTimeMillis();
            // Each contact view gets GroupWidgetProvider as its provider class, not
            // widgetProviderClass; the time for the whole loop is logged.
            for (User user : widget.getUsers()) {
                RemoteViews buildUserViews = viewBuilder.buildUserViews(widget, user, true, GroupWidgetProvider.class);
                ApiCompat.addItem(builder, GeneralUtils.stableHashId(user.getId()), buildUserViews);
            }
            AppLogger.INSTANCE.log("Duration: " + (System.currentTimeMillis() - startTime) + " ms");
            RemoteViews.RemoteCollectionItems buildRemoteCollectionItems = ApiCompat.buildRemoteCollectionItems(builder);
            NullChecks.checkExpression("build(...)", buildRemoteCollectionItems);
            ApiCompat.setRemoteAdapter(remoteViews, buildRemoteCollectionItems);
        } else {
            Uri.Builder builder = new Uri.Builder();
            builder.scheme("content");
            builder.authority("widget_data");
            builder.appendQueryParameter("widgetId", String.valueOf(widget.getSystemId()));
            builder.appendQueryParameter("widgetGroupStyleId", String.valueOf(widget.getWidgetGroupStyleId()));
            builder.fragment(null);
            Uri apply = builder.build();
            Intent intent = new Intent(viewBuilder.context, GroupWidgetService.class);
            intent.setData(apply);
            remoteViews.setRemoteAdapter(R.id.list, intent);
        }
        // When an item is clicked, its fill-in intent is merged into this template, which is why
        // the PendingIntent is mutable; the REDIRECT action and the appWidgetId extra tell the
        // provider which widget was tapped.
        int systemId = widget.getSystemId();
        Intent intent = new Intent(viewBuilder.context, this.widgetProviderClass);
        intent.setAction("com.zalranix.contactswidget.REDIRECT");
        intent.putExtra("appWidgetId", systemId);
        intent.setData(IntentFactory.createRedirectUri(systemId, intent));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(viewBuilder.context, RandomBase.implementation.nextInt(1000000, 10000000), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        NullChecks.checkExpression("getBroadcast(...)", pendingIntent);
        remoteViews.setPendingIntentTemplate(R.id.list, pendingIntent);
        return remoteViews;
    }
}
