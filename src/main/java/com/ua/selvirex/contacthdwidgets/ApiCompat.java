/*
 * Static wrappers that call newer Android framework members (ContentInfo, StrictMode,
 * VibratorManager, Configuration, WindowInsets rounded corners and RemoteViews collection items)
 * from one class, with no platform version check. Two builder sequences run through these methods.
 * A widget list is built by newRemoteCollectionItemsBuilder, then setViewTypeCount,
 * setHasStableIds and addItem, then buildRemoteCollectionItems and setRemoteAdapter. A ContentInfo
 * is built by newContentInfoBuilder, then the setters, then buildContentInfo.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.ClipData;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.widget.RemoteViews;

import com.zalranix.contactswidget.R;

public abstract class ApiCompat {
    public static int getSource(ContentInfo contentInfo) {
        return contentInfo.getSource();
    }

    public static int getFlags(ContentInfo contentInfo) {
        return contentInfo.getFlags();
    }

    public static ClipData getClip(ContentInfo contentInfo) {
        return contentInfo.getClip();
    }

    public static StrictMode.VmPolicy.Builder permitUnsafeIntentLaunch(StrictMode.VmPolicy.Builder builder) {
        return builder.permitUnsafeIntentLaunch();
    }

    public static Vibrator getDefaultVibrator(VibratorManager vibratorManager) {
        return vibratorManager.getDefaultVibrator();
    }

    /**
     * Plain cast; an object of another type throws ClassCastException here rather than at the
     * caller's use.
     */
    public static VibratorManager castToVibratorManager(Object obj) {
        return (VibratorManager) obj;
    }

    public static int getFontWeightAdjustment(Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }

    public static RoundedCorner getTopRoundedCorner(WindowInsets windowInsets) {
        // Position 0 is the top-left constant, so "top" means the top-left corner, just as the
        // bottom variant reads the bottom-left corner.
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getBottomRoundedCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static int getRadius(RoundedCorner roundedCorner) {
        return roundedCorner.getRadius();
    }

    public static RemoteViews.RemoteCollectionItems.Builder newRemoteCollectionItemsBuilder() {
        return new RemoteViews.RemoteCollectionItems.Builder();
    }

    public static RemoteViews.RemoteCollectionItems.Builder setViewTypeCount(RemoteViews.RemoteCollectionItems.Builder builder) {
        // Fixes the view type count at 1, so the items added should share one layout.
        return builder.setViewTypeCount(1);
    }

    public static RemoteViews.RemoteCollectionItems.Builder setHasStableIds(RemoteViews.RemoteCollectionItems.Builder builder) {
        // Declares the ids passed to addItem as stable item identities.
        return builder.setHasStableIds(true);
    }

    public static RemoteViews.RemoteCollectionItems buildRemoteCollectionItems(RemoteViews.RemoteCollectionItems.Builder builder) {
        return builder.build();
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static ContentInfo buildContentInfo(ContentInfo.Builder builder) {
        return builder.build();
    }

    public static ContentInfo castToContentInfo(Object obj) {
        return (ContentInfo) obj;
    }

    /**
     * The long id is the stable identity that setHasStableIds promises.
     */
    public static void addItem(RemoteViews.RemoteCollectionItems.Builder builder, long j, RemoteViews remoteViews) {
        builder.addItem(j, remoteViews);
    }

    public static void setRemoteAdapter(RemoteViews remoteViews, RemoteViews.RemoteCollectionItems remoteCollectionItems) {
        // Always binds to the R.id.list view, so the hosting layout must contain that id.
        remoteViews.setRemoteAdapter(R.id.list, remoteCollectionItems);
    }
}
