/*
 * Builds the RemoteViews trees that home-screen widgets display: one contact item, a folder tile,
 * list-style group, last-call and last-SMS widgets, and error and missing-permission screens. On
 * API 31 and above, the list builders fill their list with per-user items from buildUserItemViews.
 * Below that, they point the list at a RemoteViewsService through a content-scheme data URI. Each
 * list builder also installs a broadcast PendingIntent template that the items' fill-in intents
 * complete when tapped. buildUserItemViews picks a layout from the widget style id, then applies
 * the Widget's non-null settings and the User's contacts, and it binds clicks only when a redirect
 * class is given. Badge switches come from the renderer's preference manager, and contact photos
 * are cached as PNG files served through content URIs.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.BackgroundImageGenerator;
import com.ua.selvirex.contacthdwidgets.ButtonStyleRegistry;
import com.ua.selvirex.contacthdwidgets.ColumnsCounts;
import com.ua.selvirex.contacthdwidgets.LocaleContextWrapper;
import com.ua.selvirex.contacthdwidgets.PositionCatalog;
import com.ua.selvirex.contacthdwidgets.PremiumStatus;
import com.ua.selvirex.contacthdwidgets.VisibilityRegistry;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.db.table.WidgetClickAction;
import com.ua.selvirex.contacthdwidgets.data.models.widget.BackgroundImage;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Button;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ButtonStyle;
import com.ua.selvirex.contacthdwidgets.data.models.widget.ColumnsCount;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Position;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetService;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetService;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetProvider;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetService;

import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;
import com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderUsersActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;

/**
 * Centralizes building of RemoteViews for widgets and items.
 */
public final class WidgetViewsBuilder {

    /**
     * Used for the package name of every RemoteViews built here, for dimension lookups, and as the
     * owner of every PendingIntent created.
     */
    public final Context context;
    /**
     * Consulted only when a widget's use type id is 2. A premium result hides the upgrade overlay,
     * which would otherwise cover that widget.
     */
    public final PremiumStatus premiumChecker;
    /**
     * Supplies typefaces, display names, and the folder and contact bitmaps. Through its dataCache
     * and photoLoader fields it also gives the badge preference switches and the photo cache
     * directory.
     */
    public final WidgetImageRenderer widgetBitmapHelper;
    /**
     * Read only by the name-width calculation in buildUserItemViews. Its appWidgetManager gives
     * the widget's size options, and its context gives the current screen orientation.
     */
    public final WidgetPinner appWidgetOptionsProvider;
    /**
     * Gives the localized notice shown in the message field when SMS permission is missing.
     */
    public final LocaleContextWrapper stringResolver;

    /**
     * Only stores the collaborators. Nothing is built here, so every build call reads the widget
     * settings as they are at that moment.
     */
    public WidgetViewsBuilder(Context context,
                              PremiumStatus premiumChecker,
                              WidgetImageRenderer widgetBitmapHelper,
                              WidgetPinner appWidgetOptionsProvider,
                              LocaleContextWrapper stringResolver) {
        this.context = context;
        this.premiumChecker = premiumChecker;
        this.widgetBitmapHelper = widgetBitmapHelper;
        this.appWidgetOptionsProvider = appWidgetOptionsProvider;
        this.stringResolver = stringResolver;
    }

    /**
     * Shows the chosen background image in either the tiled view or the single-image view and
     * hides the other; an imageId of 0 hides both. Every layout passed in must contain
     * backgroundRepeatedImage and backgroundSingleImage, and single mode also needs
     * singleBackgroundLayout.
     */
    public static void setBackgroundImage(
            RemoteViews remoteViews,
            int imageId,
            Integer alpha
    ) {
        if (imageId != 0) {
            // The catalog entry gives the drawable resource, whether it tiles, and the gravity
            // used to place a single image.
            BackgroundImage image = BackgroundImageGenerator.getBackgroundImage(imageId);
            int resId = image.getResId();
            Integer alphaValue;
            if (alpha == null) {
                alphaValue = null;
            } else {
                int value = alpha;
                // Raises the stored transparency so the image is never fully clear. A value in
                // 0..155 gets 100 added, so 0 becomes 100 and 50 becomes 150. A value of 156 or
                // more, or any negative value, becomes 255, which is fully opaque. A null alpha
                // leaves the view's own alpha unchanged.
                alphaValue = value >= 0 && value < 156 ? alpha + 100 : 255;
            }
            if (image.isRepeated()) {
                remoteViews.setViewVisibility(R.id.backgroundRepeatedImage, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.backgroundSingleImage, View.GONE);
                remoteViews.setImageViewResource(R.id.backgroundRepeatedImage, resId);
                if (alphaValue != null) {
                    remoteViews.setInt(R.id.backgroundRepeatedImage, "setImageAlpha", alphaValue);
                }
            } else {
                remoteViews.setViewVisibility(R.id.backgroundRepeatedImage, View.GONE);
                remoteViews.setViewVisibility(R.id.backgroundSingleImage, View.VISIBLE);
                // The single image is set through setInt on setImageResource. The image's gravity
                // is applied to the enclosing layout, not to the image view, so it decides where
                // the image sits inside the background area.
                remoteViews.setInt(R.id.backgroundSingleImage, "setImageResource", resId);
                remoteViews.setInt(R.id.singleBackgroundLayout, "setGravity", image.getPosition());
                if (alphaValue != null) {
                    remoteViews.setInt(R.id.backgroundSingleImage, "setImageAlpha", alphaValue);
                }
            }
        } else {
            // With no image chosen, both image views are hidden so neither shows over the
            // background drawable.
            remoteViews.setViewVisibility(R.id.backgroundRepeatedImage, View.GONE);
            remoteViews.setViewVisibility(R.id.backgroundSingleImage, View.GONE);
        }
    }

    /**
     * Builds the error layout, whose configure button reopens the widget editor in default mode
     * for this system widget id. The widget type is looked up from the id. Its extra is added only
     * when the lookup finds a type, so the editor may receive just the id and the mode.
     */
    public final RemoteViews buildErrorViews(int widgetSystemId) {
        Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_error);
        WidgetType widgetType = WidgetType.Companion.getWidgetTypeByWidgetId(context, widgetSystemId);
        EditorMode editorMode = EditorMode.DEFAULT;
        Intent intent = new Intent(context, WidgetEditorActivity.class);
        intent.putExtra("appWidgetId", widgetSystemId);
        intent.putExtra("editorModeId", editorMode.getId());
        if (widgetType != null) {
            intent.putExtra("widgetTypeId", widgetType.getId());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Data is set only when absent. buildData derives it from the intent and the widget id.
        // Intent.filterEquals compares data but not extras, so differing data keeps PendingIntents
        // for different widgets from replacing each other's extras under FLAG_UPDATE_CURRENT.
        if (intent.getData() == null) {
            intent.setData(IntentFactory.buildData(intent, widgetSystemId));
        }
        // The request code is drawn at random from 1,000,000 to 9,999,999, because the upper bound
        // of nextInt is exclusive. This gives each PendingIntent a code that is most likely
        // distinct. FLAG_UPDATE_CURRENT refreshes the extras if an equal PendingIntent exists
        // anyway.
        remoteViews.setOnClickPendingIntent(R.id.configureButton, PendingIntent.getActivity(
                context,
                Random.Default.nextInt(1000000, 10000000),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
        ));
        return remoteViews;
    }

    /**
     * Builds a folder tile: a composite photo drawn from users and, unless preview is true, the
     * folder name styling, a summed missed-events badge, and a tap that opens the folder's user
     * list. In preview only the layout and the photo are set, so no click or badge is attached.
     */
    public final RemoteViews buildWidgetViews(Widget widget, List<User> users, boolean preview) {
        Context context = this.context;
        // The layout comes from LayoutResolver with false as its second argument. Every view id
        // set below is expected to exist in that layout.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResolver.resolve(widget, false));
        WidgetImageRenderer helper = this.widgetBitmapHelper;
        // The composite photo is drawn only when the widget allows photo editing; otherwise the
        // layout's own photo content stays.
        if (widget.getCanEditPhoto()) {
            remoteViews.setImageViewBitmap(R.id.photo, helper.createFolderBitmap(widget, users));
        }
        if (!preview) {
            Integer namePositionId = widget.getFolderNamePositionId();
            if (namePositionId != null) {
                int pos = namePositionId;
                // An unknown position id falls back to a bottom entry whose gravity 80 equals
                // Android's Gravity.BOTTOM.
                Position config = (Position) MapUtils.getOrDefault(PositionCatalog.positionsById, pos,
                        new Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80));
                remoteViews.setInt(R.id.namePositionLayout, "setGravity", config.getPosition());
            }
            Integer folderNameBackgroundAngleId = widget.getFolderNameBackgroundAngleId();
            if (folderNameBackgroundAngleId != null) {
                // Corner shape, tint and alpha of the name background are independent settings,
                // and each is applied only when stored. The angle id is turned into a
                // rounded-corner drawable resource by getCornerRadius.
                remoteViews.setImageViewResource(R.id.nameBackground, WidgetImageRenderer.getCornerRadius(folderNameBackgroundAngleId));
            }
            Integer folderNameBackgroundColor = widget.getFolderNameBackgroundColor();
            if (folderNameBackgroundColor != null) {
                remoteViews.setInt(R.id.nameBackground, "setColorFilter", folderNameBackgroundColor);
            }
            Integer folderNameBackgroundTransparency = widget.getFolderNameBackgroundTransparency();
            if (folderNameBackgroundTransparency != null) {
                remoteViews.setInt(R.id.nameBackground, "setImageAlpha", folderNameBackgroundTransparency);
            }
            String folderName = widget.getFolderName();
            // Name visibility is computed by getFolderNameLines, which is told whether there is
            // any name text. This runs whenever a visibility id is stored, even for an empty name.
            if (widget.getFolderNameVisibilityId() != null) {
                boolean visible = folderName != null && folderName.length() != 0;
                remoteViews.setViewVisibility(R.id.nameLayout, WidgetImageRenderer.getFolderNameLines(widget, visible));
            }
            // The name is drawn only for visibility id 0 with non-empty text. A custom Typeface
            // cannot be set on a TextView through RemoteViews, so the text is rendered into a
            // bitmap with the chosen font, size, color, line limit and width. The plain name
            // TextView is then hidden.
            if (folderName != null && folderName.length() != 0) {
                Integer visibilityId = widget.getFolderNameVisibilityId();
                if (visibilityId != null && visibilityId == 0) {
                    Integer fontId = widget.getFolderNameFontId();
                    Typeface typeface = null;
                    if (fontId != null) {
                        typeface = helper.getTypeface(fontId);
                    }
                    Integer size = widget.getFolderNameSize();
                    Float textSizeSp = null;
                    // A null size stays null, which lets createNameBitmap use its own default
                    // instead of size 0.
                    if (size != null) {
                        textSizeSp = size.floatValue();
                    }
                    Integer folderNameColor = widget.getFolderNameColor();
                    Integer maxLines = widget.getFolderNameMaxLines();
                    Integer folderNameLayoutWidth = widget.getFolderNameLayoutWidth();
                    Bitmap nameBitmap = CursorUtil.createNameBitmap(folderName, context, typeface, textSizeSp, folderNameColor, maxLines, folderNameLayoutWidth);
                    remoteViews.setImageViewBitmap(R.id.nameImageView, nameBitmap);
                    remoteViews.setViewVisibility(R.id.nameImageView, View.VISIBLE);
                    remoteViews.setViewVisibility(R.id.name, View.GONE);
                }
            }
            if (widget.getCanShowMissedEventsBadge()) {
                // The badge sums over widget.getUsers(), not over the users parameter, which only
                // feeds the folder bitmap.
                List<User> widgetUsers = widget.getUsers();
                SharedPreferenceManager prefs = helper.dataCache;
                boolean callsEnabled = prefs.getBoolean(prefs.callBadgesEnabledKey, false);
                boolean smsEnabled = prefs.getBoolean(prefs.smsBadgesEnabledKey, false);
                boolean vkEnabled = prefs.getBoolean(prefs.vkBadgesEnabledKey, false);
                int totalMissed = 0;
                // Only the sources whose switch is on are counted. Example: two users with 2 and 3
                // missed events show "5". With all three switches off the total stays 0.
                if (callsEnabled || smsEnabled || vkEnabled) {
                    for (User user : widgetUsers) {
                        int missed = WidgetImageRenderer.getMissedCount(widget, user, callsEnabled, smsEnabled, vkEnabled);
                        totalMissed += missed;
                    }
                } else {
                    totalMissed = 0;
                }
                if (totalMissed > 0) {
                    remoteViews.setViewVisibility(R.id.missedEventsCountTextView, View.VISIBLE);
                    remoteViews.setTextViewText(R.id.missedEventsCountTextView, String.valueOf(totalMissed));
                } else {
                    // A zero total makes the badge INVISIBLE rather than GONE, so it keeps its
                    // space and the layout does not shift.
                    remoteViews.setViewVisibility(R.id.missedEventsCountTextView, View.INVISIBLE);
                }
            }
            int systemId = widget.getSystemId();
            // Tapping anywhere on the tile opens OpenFolderUsersActivity for this widget id. The
            // data URI keeps this PendingIntent apart from those of other folder widgets.
            Intent intent = new Intent(context, OpenFolderUsersActivity.class);
            intent.putExtra("appWidgetId", systemId);
            if (intent.getData() == null) {
                intent.setData(IntentFactory.buildData(intent, systemId));
            }
            remoteViews.setOnClickPendingIntent(R.id.widget, PendingIntent.getActivity(
                    context,
                    Random.Default.nextInt(1000000, 10000000),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            ));
        }
        return remoteViews;
    }

    /**
     * Builds the list-style group widget: the upgrade overlay, the group background, one item per
     * user, and a broadcast template that routes item taps to redirectClass with the REDIRECT
     * action. Items come from buildUserItemViews with group set to true. Their fill-in intents
     * merge with this template when tapped.
     */
    public final RemoteViews buildGroupViews(Widget widget, Class<?> redirectClass) {
        Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResolver.resolve(widget, false));
        // The overlay is shown only for use type 2 without premium, and its button then opens
        // UpgradeActivity. Every other case hides it.
        if (widget.getUseTypeId() != 2 || premiumChecker.isPremium()) {
            remoteViews.setViewVisibility(R.id.upgradeLayout, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.upgradeLayout, View.VISIBLE);
            int systemId = widget.getSystemId();
            Intent intent = new Intent(context, UpgradeActivity.class);
            if (intent.getData() == null) {
                intent.setData(IntentFactory.buildData(intent, systemId));
            }
            remoteViews.setOnClickPendingIntent(R.id.upgradeButton, PendingIntent.getActivity(
                    context,
                    Random.Default.nextInt(1000000, 10000000),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            ));
        }
        Integer groupBgImage = widget.getGroupBackgroundImageId();
        if (groupBgImage != null) {
            // The image gets the group transparency after setBackgroundImage's mapping, while the
            // background drawable below takes the raw value. Example: transparency 50 gives the
            // image alpha 150 and the background alpha 50.
            setBackgroundImage(remoteViews, groupBgImage, widget.getGroupBackgroundTransparency());
        }
        Integer groupAngle = widget.getGroupBackgroundAngleId();
        if (groupAngle != null) {
            // Same pattern as the name background: corner shape first, then color filter and
            // alpha, each only when stored.
            int angleRes = WidgetImageRenderer.getCornerRadius(groupAngle);
            remoteViews.setImageViewResource(R.id.background, angleRes);
        }
        Integer groupBgColor = widget.getGroupBackgroundColor();
        if (groupBgColor != null) {
            remoteViews.setInt(R.id.background, "setColorFilter", groupBgColor);
        }
        Integer groupBgTransparency = widget.getGroupBackgroundTransparency();
        if (groupBgTransparency != null) {
            remoteViews.setInt(R.id.background, "setImageAlpha", groupBgTransparency);
        }
        remoteViews.setViewVisibility(R.id.list, View.VISIBLE);
        // From API 31 the items are built here and handed over as RemoteCollectionItems. Each
        // item's stable id comes from CursorUtil.stableId of the user id. One view type is enough
        // because buildUserItemViews picks the layout only from the widget style id, so every item
        // of a list shares it.
        if (Build.VERSION.SDK_INT >= 31) {
            RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder().setHasStableIds(true).setViewTypeCount(1);
            String msg = "Total users count: " + widget.getUsers().size();
            AppLogger.logger.log(msg);
            // The loop is timed and logged because every user's item, including photo rendering
            // and file writes, is built synchronously within this call.
            long startedAt = System.currentTimeMillis();
            Iterator<User> iterator = widget.getUsers().iterator();
            while (iterator.hasNext()) {
                User user = iterator.next();
                // Items are built with group true, so none shows its own upgrade overlay; the
                // overlay set above on the group view covers the whole list.
                RemoteViews item = buildUserItemViews(widget, user, true, GroupWidgetProvider.class);
                builder.addItem(CursorUtil.stableId(user.getId()), item);
            }
            long elapsed = System.currentTimeMillis() - startedAt;
            AppLogger.logger.log("Duration: " + elapsed + " ms");
            RemoteViews.RemoteCollectionItems collection = builder.build();
            remoteViews.setRemoteAdapter(R.id.list, collection);
        } else {
            // Below API 31 the list is served by GroupWidgetService. The content-scheme URI
            // carries the widget id and group style id as query parameters. Because filterEquals
            // includes data, each widget and style pair is bound to its own adapter rather than
            // sharing one.
            Uri uri = new Uri.Builder().scheme("content").authority("widget_data").appendQueryParameter("widgetId", String.valueOf(widget.getSystemId())).appendQueryParameter("widgetGroupStyleId", String.valueOf(widget.getWidgetGroupStyleId())).fragment(null).build();
            Intent serviceIntent = new Intent(context, GroupWidgetService.class);
            serviceIntent.setData(uri);
            remoteViews.setRemoteAdapter(R.id.list, serviceIntent);
        }
        int systemId = widget.getSystemId();
        Intent templateIntent = new Intent(context, redirectClass);
        // Item taps arrive as broadcasts at redirectClass with this action and the widget id, and
        // each item's fill-in intent adds the details for the tapped view.
        templateIntent.setAction("com.zalranix.contactswidget.REDIRECT");
        templateIntent.putExtra("appWidgetId", systemId);
        templateIntent.setData(IntentFactory.buildData(templateIntent, systemId));
        // FLAG_MUTABLE is needed so the system can merge each item's fill-in intent into this
        // template.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Random.Default.nextInt(1000000, 10000000), templateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        remoteViews.setPendingIntentTemplate(R.id.list, pendingIntent);
        return remoteViews;
    }

    /**
     * Builds a last-call list widget with the same background and list steps as buildGroupViews,
     * but with no upgrade overlay and no timing. Items are built with LastCallListWidgetProvider
     * as redirect class, and below API 31 LastCallListWidgetService serves the list.
     */
    public final RemoteViews buildLastCallListViews(Widget widget) {
        Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResolver.resolve(widget, false));
        Integer groupBgImage = widget.getGroupBackgroundImageId();
        if (groupBgImage != null) {
            setBackgroundImage(remoteViews, groupBgImage, widget.getGroupBackgroundTransparency());
        }
        Integer groupAngle = widget.getGroupBackgroundAngleId();
        if (groupAngle != null) {
            int angleRes = WidgetImageRenderer.getCornerRadius(groupAngle);
            remoteViews.setImageViewResource(R.id.background, angleRes);
        }
        Integer groupBgColor = widget.getGroupBackgroundColor();
        if (groupBgColor != null) {
            remoteViews.setInt(R.id.background, "setColorFilter", groupBgColor);
        }
        Integer groupBgTransparency = widget.getGroupBackgroundTransparency();
        if (groupBgTransparency != null) {
            remoteViews.setInt(R.id.background, "setImageAlpha", groupBgTransparency);
        }
        remoteViews.setViewVisibility(R.id.list, View.VISIBLE);
        if (Build.VERSION.SDK_INT >= 31) {
            RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder().setHasStableIds(true).setViewTypeCount(1);
            String msg = "Total users count: " + widget.getUsers().size();
            AppLogger.logger.log(msg);
            Iterator<User> iterator = widget.getUsers().iterator();
            while (iterator.hasNext()) {
                User user = iterator.next();
                RemoteViews item = buildUserItemViews(widget, user, true, LastCallListWidgetProvider.class);
                builder.addItem(CursorUtil.stableId(user.getId()), item);
            }
            RemoteViews.RemoteCollectionItems collection = builder.build();
            remoteViews.setRemoteAdapter(R.id.list, collection);
        } else {
            Uri uri = new Uri.Builder().scheme("content").authority("widget_data").appendQueryParameter("widgetId", String.valueOf(widget.getSystemId())).appendQueryParameter("widgetGroupStyleId", String.valueOf(widget.getWidgetGroupStyleId())).fragment(null).build();
            Intent serviceIntent = new Intent(context, LastCallListWidgetService.class);
            serviceIntent.setData(uri);
            remoteViews.setRemoteAdapter(R.id.list, serviceIntent);
        }
        int systemId = widget.getSystemId();
        // The template always targets LastCallListWidgetProvider, matching the redirect class
        // given to the items, so fill-in intents and template meet at the same receiver.
        Intent templateIntent = new Intent(context, LastCallListWidgetProvider.class);
        templateIntent.setAction("com.zalranix.contactswidget.REDIRECT");
        templateIntent.putExtra("appWidgetId", systemId);
        templateIntent.setData(IntentFactory.buildData(templateIntent, systemId));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Random.Default.nextInt(1000000, 10000000), templateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        remoteViews.setPendingIntentTemplate(R.id.list, pendingIntent);
        return remoteViews;
    }

    /**
     * Builds a last-SMS list widget the same way as the last-call list. Items and taps go to
     * LastSmsListWidgetProvider, and below API 31 LastSmsListWidgetService serves the list.
     */
    public final RemoteViews buildLastSmsListViews(Widget widget) {
        Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), LayoutResolver.resolve(widget, false));
        Integer groupBgImage = widget.getGroupBackgroundImageId();
        if (groupBgImage != null) {
            setBackgroundImage(remoteViews, groupBgImage, widget.getGroupBackgroundTransparency());
        }
        Integer groupAngle = widget.getGroupBackgroundAngleId();
        if (groupAngle != null) {
            int angleRes = WidgetImageRenderer.getCornerRadius(groupAngle);
            remoteViews.setImageViewResource(R.id.background, angleRes);
        }
        Integer groupBgColor = widget.getGroupBackgroundColor();
        if (groupBgColor != null) {
            remoteViews.setInt(R.id.background, "setColorFilter", groupBgColor);
        }
        Integer groupBgTransparency = widget.getGroupBackgroundTransparency();
        if (groupBgTransparency != null) {
            remoteViews.setInt(R.id.background, "setImageAlpha", groupBgTransparency);
        }
        remoteViews.setViewVisibility(R.id.list, View.VISIBLE);
        if (Build.VERSION.SDK_INT >= 31) {
            RemoteViews.RemoteCollectionItems.Builder builder = new RemoteViews.RemoteCollectionItems.Builder().setHasStableIds(true).setViewTypeCount(1);
            String msg = "Total users count: " + widget.getUsers().size();
            AppLogger.logger.log(msg);
            Iterator<User> iterator = widget.getUsers().iterator();
            while (iterator.hasNext()) {
                User user = iterator.next();
                RemoteViews item = buildUserItemViews(widget, user, true, LastSmsListWidgetProvider.class);
                builder.addItem(CursorUtil.stableId(user.getId()), item);
            }
            RemoteViews.RemoteCollectionItems collection = builder.build();
            remoteViews.setRemoteAdapter(R.id.list, collection);
        } else {
            Uri uri = new Uri.Builder().scheme("content").authority("widget_data").appendQueryParameter("widgetId", String.valueOf(widget.getSystemId())).appendQueryParameter("widgetGroupStyleId", String.valueOf(widget.getWidgetGroupStyleId())).fragment(null).build();
            Intent serviceIntent = new Intent(context, LastSmsListWidgetService.class);
            serviceIntent.setData(uri);
            remoteViews.setRemoteAdapter(R.id.list, serviceIntent);
        }
        int systemId = widget.getSystemId();
        // As in the last-call list, the template receiver matches the redirect class used for the
        // items.
        Intent templateIntent = new Intent(context, LastSmsListWidgetProvider.class);
        templateIntent.setAction("com.zalranix.contactswidget.REDIRECT");
        templateIntent.putExtra("appWidgetId", systemId);
        templateIntent.setData(IntentFactory.buildData(templateIntent, systemId));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Random.Default.nextInt(1000000, 10000000), templateIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        remoteViews.setPendingIntentTemplate(R.id.list, pendingIntent);
        return remoteViews;
    }

    /**
     * Shows the missing-permission screen. Its next button requests the call permission type for
     * LAST_CALL_LIST and the SMS permission type for LAST_SMS_LIST. Any other widget type gets the
     * layout with no click on the button.
     */
    public final RemoteViews buildNoPermissionViews(Widget widget) {
        Context context = this.context;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_no_permission);
        remoteViews.setViewVisibility(R.id.noPermissionLayout, View.VISIBLE);
        int systemId = widget.getSystemId();
        if (widget.getWidgetType() == WidgetType.LAST_CALL_LIST) {
            // createIntent may return an intent that already has data. Data is added only when
            // absent, and then it carries the widget id so this PendingIntent stays apart from
            // others.
            Intent intent = PermissionRequestIntents.createIntent(context, LayoutResolver.CALL_PERMISSION_TYPE);
            if (intent.getData() == null) {
                intent.setData(IntentFactory.buildData(intent, systemId));
            }
            remoteViews.setOnClickPendingIntent(R.id.nextButton, PendingIntent.getActivity(
                    context,
                    Random.Default.nextInt(1000000, 10000000),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            ));
        } else if (widget.getWidgetType() == WidgetType.LAST_SMS_LIST) {
            Intent intent = PermissionRequestIntents.createIntent(context, LayoutResolver.SMS_PERMISSION_TYPE);
            if (intent.getData() == null) {
                intent.setData(IntentFactory.buildData(intent, systemId));
            }
            remoteViews.setOnClickPendingIntent(R.id.nextButton, PendingIntent.getActivity(
                    context,
                    Random.Default.nextInt(1000000, 10000000),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            ));
        }
        return remoteViews;
    }

    /**
     * Builds one contact's view for a widget: used as a list item when group is true. Each stored
     * widget setting is applied only when non-null. The user's per-type contacts provide message,
     * date, phone number, call type icon and badges, and the button style provides the action
     * buttons. Clicks are bound only when redirectClass is non-null, and group true suppresses the
     * upgrade overlay.
     */
    public final RemoteViews buildUserItemViews(Widget widget, User user, boolean group, Class<?> redirectClass) {
        int resId;
        Context context = this.context;
        SharedPreferenceManager prefs = widgetBitmapHelper.dataCache;
        int styleId = widget.getWidgetStyleId();
        // The layout depends only on the widget style id, never on the user, so every item built
        // for one widget uses the same layout resource.
        switch (styleId) {
            case 0:
                resId = R.layout.widget_1x1_photo_name;
                break;
            case 1:
                resId = R.layout.widget_1x1_shortcut_photo;
                break;
            case 2:
                resId = R.layout.widget_4x1_background_photo_buttons;
                break;
            case 3:
                resId = R.layout.widget_4x3_background_photo_buttons_name_message;
                break;
            case 4:
                resId = R.layout.widget_1x1_background_photo_name;
                break;
            case 5:
                resId = R.layout.widget_2x2_background_photo_2buttons;
                break;
            case 6:
                resId = R.layout.widget_4x1_background_buttons_photo_buttons;
                break;
            case 7:
                resId = R.layout.widget_4x1_background_buttons_photo_buttons2;
                break;
            case 8:
                resId = R.layout.widget_4x2_background_button_photo_button_message;
                break;
            case 9:
                resId = R.layout.widget_4x2_background_photo_message_buttons;
                break;
            case 10:
                resId = R.layout.widget_2x1_background_photo_button;
                break;
            case 11:
                resId = R.layout.widget_2x1_background_name_message;
                break;
            case 12:
                resId = R.layout.widget_2x1_background_name_photo_button;
                break;
            case 13:
                resId = R.layout.widget_2x1_background_name_2buttons;
                break;
            case 14:
                resId = R.layout.widget_1x1_background_name_photo;
                break;
            case 15:
                resId = R.layout.widget_2x2_background_name_message_2buttons;
                break;
            case 16:
                resId = R.layout.widget_2x2_photo_background_2buttons2;
                break;
            case 17:
                resId = R.layout.widget_2x2_background_photo_message;
                break;
            case 18:
                resId = R.layout.widget_2x2_background_photo_2buttons2;
                break;
            case 19:
                resId = R.layout.widget_2x2_background_name_message;
                break;
            case 20:
                resId = R.layout.widget_4x1_background_photo_name_message_2buttons;
                break;
            case 21:
                resId = R.layout.widget_4x1_background_photo_message_2buttons;
                break;
            case 22:
                resId = R.layout.widget_4x1_background_photo_message;
                break;
            case 23:
                resId = R.layout.widget_4x1_background_buttons_photo_name_buttons;
                break;
            case 24:
                resId = R.layout.widget_4x2_background_photo_buttons_message;
                break;
            case 25:
                resId = R.layout.widget_4x2_background_buttons_photo_name_message;
                break;
            case 26:
                resId = R.layout.widget_4x2_background_name_buttons_message;
                break;
            case 27:
                resId = R.layout.widget_4x3_photo_buttons_name_message;
                break;
            case 28:
                resId = R.layout.widget_4x3_photo;
                break;
            case 29:
                resId = R.layout.widget_4x3_background_photo_message_buttons;
                break;
            case 30:
                resId = R.layout.widget_2x2_for_group_background_photo_2buttons;
                break;
            case 32:
                resId = R.layout.widget_2x2_photo_background_2buttons;
                break;
            case 33:
                resId = R.layout.widget_2x2_background_2buttons_photo_name;
                break;
            case 34:
                resId = R.layout.widget_1x1_for_group_background_photo_name;
                break;
            case 35:
                resId = R.layout.widget_2x1_photo_background_2buttons_name;
                break;
            case 36:
                resId = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message_button;
                break;
            case 37:
                resId = R.layout.widget_4x1_for_last_sms_photo_name_date_message_button;
                break;
            case 38:
                resId = R.layout.widget_4x1_for_last_sms_background_photo_name_date_message;
                break;
            case 39:
                resId = R.layout.widget_4x1_for_last_sms_photo_name_date_message;
                break;
            case 40:
                resId = R.layout.widget_4x1_for_last_call_photo_name_date_type;
                break;
            case 41:
                resId = R.layout.widget_4x1_for_last_call_background_photo_name_date_type;
                break;
            case 42:
                resId = R.layout.widget_4x1_for_last_call_photo_name_date_type_button;
                break;
            case 43:
                resId = R.layout.widget_4x1_for_last_call_background_photo_name_date_type_button;
                break;
            case 44:
                resId = R.layout.widget_2x2_photo_name_bottom;
                break;
            case 45:
                resId = R.layout.widget_1x1_for_group_small_photo_name;
                break;
            case 46:
                resId = R.layout.widget_1x1_for_group_very_small_photo_name;
                break;
            case 47:
                resId = R.layout.widget_1x1_for_group_middle_photo_name;
                break;
            case 48:
                resId = R.layout.widget_2x2_for_group_background_photo_name;
                break;
            case 49:
                resId = R.layout.widget_2x2_for_stack_background_photo_name;
                break;
            case 50:
                resId = R.layout.widget_2x2_for_stack_background_photo_2buttons;
                break;
            case 51:
                resId = R.layout.widget_1x1_for_stack_photo_name;
                break;
            case 52:
                resId = R.layout.widget_1x1_photo_name_bottom;
                break;
            case 53:
                resId = R.layout.widget_1x1_for_group_small_photo_under_name;
                break;
            case 54:
                resId = R.layout.widget_1x1_for_group_mini_photo_under_name;
                break;
            case 55:
                resId = R.layout.widget_1x1_for_group_little_photo_under_name;
                break;
            case 57:
                resId = R.layout.widget_2x2_photo_name;
                break;
            case 58:
                resId = R.layout.widget_2x2_background_photo_name;
                break;
            case 59:
                resId = R.layout.widget_2x2_background_name_photo;
                break;
            default:
                resId = 0;
                break;
        }
        // Every later view id, such as background, nameLayout, photo or the button slots, is
        // expected in the chosen layout. Settings a layout lacks are simply not stored for that
        // style.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), resId);
        // List items never show the overlay because the list view carries it. Otherwise the rule
        // is the same as for the group: use type 2 without premium shows it, and its button opens
        // UpgradeActivity.
        if (group || widget.getUseTypeId() != 2 || premiumChecker.isPremium()) {
            remoteViews.setViewVisibility(R.id.upgradeLayout, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.upgradeLayout, View.VISIBLE);
            int systemId = widget.getSystemId();
            Intent intent = new Intent(context, UpgradeActivity.class);
            if (intent.getData() == null) {
                intent.setData(IntentFactory.buildData(intent, systemId));
            }
            remoteViews.setOnClickPendingIntent(R.id.upgradeButton, PendingIntent.getActivity(
                    context,
                    Random.Default.nextInt(1000000, 10000000),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            ));
        }
        Integer backgroundImageId = widget.getBackgroundImageId();
        if (backgroundImageId != null) {
            // The item background uses the non-group settings. As with the group, the image alpha
            // is mapped by setBackgroundImage while the background drawable takes the raw
            // transparency.
            setBackgroundImage(remoteViews, backgroundImageId, widget.getBackgroundTransparency());
        }
        Integer backgroundAngleId = widget.getBackgroundAngleId();
        if (backgroundAngleId != null) {
            int angle = backgroundAngleId;
            int backgroundRes = WidgetImageRenderer.getCornerRadius(angle);
            remoteViews.setImageViewResource(R.id.background, backgroundRes);
        }
        Integer backgroundColor = widget.getBackgroundColor();
        if (backgroundColor != null) {
            remoteViews.setInt(R.id.background, "setColorFilter", backgroundColor);
        }
        Integer backgroundTransparency = widget.getBackgroundTransparency();
        if (backgroundTransparency != null) {
            remoteViews.setInt(R.id.background, "setImageAlpha", backgroundTransparency);
        }
        Integer namePositionId = widget.getNamePositionId();
        if (namePositionId != null) {
            int pos = namePositionId;
            // Same fallback as for folders: an unknown id gives gravity 80, which is
            // Gravity.BOTTOM.
            Position config = (Position) MapUtils.getOrDefault(PositionCatalog.positionsById, pos,
                    new Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80));
            remoteViews.setInt(R.id.namePositionLayout, "setGravity", config.getPosition());
        }
        Integer nameGravity = widget.getNameGravity();
        if (nameGravity != null) {
            int gravity = nameGravity;
            // The stored name gravity is applied raw as gravity flags on nameGravityLayout,
            // separately from the position applied to namePositionLayout.
            remoteViews.setInt(R.id.nameGravityLayout, "setGravity", gravity);
        }
        Integer nameBackgroundAngleId = widget.getNameBackgroundAngleId();
        if (nameBackgroundAngleId != null) {
            int angle = nameBackgroundAngleId;
            int nameBgRes = WidgetImageRenderer.getCornerRadius(angle);
            remoteViews.setImageViewResource(R.id.nameBackground, nameBgRes);
        }
        Integer nameBackgroundColor = widget.getNameBackgroundColor();
        if (nameBackgroundColor != null) {
            remoteViews.setInt(R.id.nameBackground, "setColorFilter", nameBackgroundColor);
        }
        Integer nameBackgroundTransparency = widget.getNameBackgroundTransparency();
        if (nameBackgroundTransparency != null) {
            remoteViews.setInt(R.id.nameBackground, "setImageAlpha", nameBackgroundTransparency);
        }
        // An empty display name makes getNameLines receive false, so the name area can be hidden
        // for contacts without a name.
        String name = widgetBitmapHelper.getDisplayName(widget, user);
        if (widget.getNameVisibilityId() != null) {
            boolean visible = !TextUtils.isEmpty(name);
            int visibility = WidgetImageRenderer.getNameLines(widget, visible);
            remoteViews.setViewVisibility(R.id.nameLayout, visibility);
        }
        Integer visibilityId = widget.getNameVisibilityId();
        // Only visibility id 0 draws the name, as a bitmap in nameImageView. The font, size and
        // color are resolved as for folder names, and a null size lets the bitmap helper choose.
        if (visibilityId != null && visibilityId == 0) {
            Integer fontId = widget.getNameFontId();
            Typeface typeface = null;
            if (fontId != null) {
                typeface = widgetBitmapHelper.getTypeface(fontId);
            }
            Integer size = widget.getNameSize();
            Float textSizeSp = null;
            if (size != null) {
                textSizeSp = size.floatValue();
            }
            Integer nameColor = widget.getNameColor();
            Integer maxLines = widget.getNameMaxLines();
            Integer layoutWidth = null;
            // Chooses the width the name bitmap may use. LAST_CALL_LIST, LAST_SMS_LIST and STACK
            // pass null. Other non-single widgets derive it from the live widget width and column
            // layout. Single widgets, and any case where the derivation yields null, use the
            // stored name layout width.
            if (widget.getWidgetType() == WidgetType.LAST_CALL_LIST || widget.getWidgetType() == WidgetType.LAST_SMS_LIST || widget.getWidgetType() == WidgetType.STACK) {
                layoutWidth = null;
            } else if (!widget.getWidgetType().isSingle()) {
                WidgetPinner optionsProvider = this.appWidgetOptionsProvider;
                BaseBundle options = optionsProvider.appWidgetManager.getAppWidgetOptions(widget.getSystemId());
                // Portrait uses the options' minimum width and landscape the maximum, matching how
                // hosts report widget sizes. Both are in dp and converted to pixels by dpToPx. A
                // width of 0 or less skips the calculation.
                int widgetRequestedWidth = optionsProvider.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ActionDispatcher.dpToPx(options.getInt("appWidgetMinWidth")) : ActionDispatcher.dpToPx(options.getInt("appWidgetMaxWidth"));
                if (widgetRequestedWidth > 0) {
                    if (widget.getColumnsCountId() > 0) {
                        int columnsCountId = widget.getColumnsCountId();
                        // With a fixed column count, 12 dp of margins and 6 dp for each gap
                        // between columns are removed, and the rest is split evenly. Example: with
                        // 3 columns, two gaps of 6 dp plus the margins are subtracted, the rest is
                        // divided by 3, and integer division drops any remainder.
                        int columnsCount = ((ColumnsCount) MapUtils.getOrDefault(ColumnsCounts.items, columnsCountId, new ColumnsCount(0, 0))).getCount();
                        int margins = ActionDispatcher.dpToPx(12);
                        int spacings = ActionDispatcher.dpToPx(6) * (columnsCount - 1);
                        layoutWidth = (widgetRequestedWidth - margins - spacings) / columnsCount;
                    } else if (widget.getWidgetGroupStyleId() != -1) {
                        // Without a column count but with a group style, columns are fitted to a
                        // fixed item width chosen per style id. Style ids not listed use the
                        // middle width.
                        int margins = context.getResources().getDimensionPixelSize(R.dimen.widget_margin_large) * 2;
                        int spacing = context.getResources().getDimensionPixelSize(R.dimen.widget_spacing_large);
                        int groupStyleId = widget.getWidgetGroupStyleId();
                        int itemWidth;
                        if (groupStyleId == 0) {
                            itemWidth = context.getResources().getDimensionPixelSize(R.dimen.small_column_width);
                        } else if (groupStyleId == 3) {
                            itemWidth = context.getResources().getDimensionPixelSize(R.dimen.large_column_width);
                        } else if (groupStyleId == 4) {
                            itemWidth = context.getResources().getDimensionPixelSize(R.dimen.tiny_column_width);
                        } else if (groupStyleId == 7) {
                            itemWidth = context.getResources().getDimensionPixelSize(R.dimen.middle_column_width);
                        } else if (groupStyleId == 8) {
                            itemWidth = context.getResources().getDimensionPixelSize(R.dimen.mini_column_width);
                        } else if (groupStyleId == 9) {
                            itemWidth = context.getResources().getDimensionPixelSize(R.dimen.little_column_width);
                        } else {
                            itemWidth = context.getResources().getDimensionPixelSize(R.dimen.middle_column_width);
                        }
                        int widthWithoutMargins = widgetRequestedWidth - margins;
                        // Adding one spacing to the numerator accounts for n items having only n−1
                        // gaps. Example: 960 px after margins, with 20 px spacing and 200 px
                        // items, gives (960+20)/(200+20) ≈ 4.45 columns.
                        double columnsDouble = ((double) widthWithoutMargins + spacing) / (itemWidth + spacing);
                        // a partly fitting column counts once at least 87% of it fits
                        int columnsRounded;
                        if (columnsDouble % 1.0 < 0.87) {
                            columnsRounded = (int) Math.floor(columnsDouble);
                        } else {
                            columnsRounded = (int) Math.ceil(columnsDouble);
                        }
                        // A result of 0 columns becomes 1. Example: 100 px of room for 200 px
                        // items gives 120/220 ≈ 0.55, which floors to 0 and so becomes 1 column.
                        Integer columnsCountCorrect = columnsRounded > 0 ? columnsRounded : null;
                        int columnsCountFinal = columnsCountCorrect != null ? columnsCountCorrect : 1;
                        // Leftover width is shared among the items. In the 4.45 example it is 960
                        // − 800 − 60 = 100 px, or 25 px each, so each name gets 225 px minus 5 dp.
                        // When the count was rounded up, the leftover is negative and items
                        // shrink: 840 px gives 860/220 ≈ 3.91, which rounds up to 4, leaving −20
                        // px, or −5 px each.
                        int totalWidth = widthWithoutMargins - columnsCountFinal * itemWidth - (columnsCountFinal - 1) * spacing;
                        int remainingWidthPerElement = totalWidth / columnsCountFinal;
                        int itemWidthCalculated = remainingWidthPerElement + itemWidth - ActionDispatcher.dpToPx(5);
                        layoutWidth = itemWidthCalculated;
                    } else {
                        layoutWidth = null;
                    }
                } else {
                    layoutWidth = null;
                }
                if (layoutWidth == null) {
                    // When no width could be derived from the live size, the stored name layout
                    // width is used, as for single widgets.
                    layoutWidth = widget.getNameLayoutWidth();
                }
            } else {
                layoutWidth = widget.getNameLayoutWidth();
            }
            Bitmap nameBitmap = CursorUtil.createNameBitmap(name, context, typeface, textSizeSp, nameColor, maxLines, layoutWidth);
            remoteViews.setImageViewBitmap(R.id.nameImageView, nameBitmap);
            remoteViews.setViewVisibility(R.id.nameImageView, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.name, View.GONE);
        }
        Integer visibilityId2 = widget.getPhotoVisibilityId();
        if (visibilityId2 != null) {
            int id = visibilityId2;
            // The registry turns the stored photo visibility id into a View visibility constant
            // for the photo view.
            remoteViews.setViewVisibility(R.id.photo, VisibilityRegistry.getVisibility(id).getVisibility());
        }
        if (widget.getCanEditPhoto()) {
            // The cached photo lives in the loader's directory as the sanitized photo key plus
            // ".png". The directory is created first if it does not exist.
            ContactPhotoLoader photoLoader = widgetBitmapHelper.photoLoader;
            String photoKey = ContactPhotoLoader.photoFileName(widget, user);
            if (!photoLoader.photoDir().exists()) {
                photoLoader.photoDir().mkdirs();
            }
            String fileName = FileNameSanitizer.toSafeName(photoKey);
            File photoDir = photoLoader.photoDir();
            File photoFile = new File(photoDir, fileName.concat(".png"));
            Uri uri;
            buildUri:
            {
                // the photo is rendered once and then served from the cached file
                if (!photoFile.exists() || photoFile.length() == 0L) {
                    // When the renderer returns no bitmap, nothing is written, uri stays null, and
                    // the photo view keeps what the layout defines. The labeled break skips
                    // building the URI.
                    Bitmap bitmap = widgetBitmapHelper.createContactBitmap(widget, user, null);
                    if (bitmap == null) {
                        uri = null;
                        break buildUri;
                    }
                    AppLogger.logger.log("Save file: " + photoFile);
                    // PNG is lossless, so the quality argument 100 does not change the output. The
                    // stream is closed by try-with-resources even when compressing fails.
                    try (FileOutputStream stream = new FileOutputStream(photoFile)) {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    } catch (IOException e) {
                        // sneakyThrow throws the IOException itself, aborting the whole build. The
                        // surrounding throw only lets the compiler see that this branch ends.
                        throw WidgetViewsBuilder.<RuntimeException>sneakyThrow(e);
                    }
                    // The file's time is set explicitly because it becomes the v parameter of the
                    // photo URI below.
                    photoFile.setLastModified(System.currentTimeMillis());
                    // The user's files of this widget drawn in an earlier look go.
                    photoLoader.deleteOtherLooks(FileNameSanitizer.toSafeName(ContactPhotoLoader.keyPrefix(widget, user)), photoFile.getName());
                }
                // The v query parameter carries the file's modification time. A redrawn file
                // therefore yields a new URI, so a host that caches images by URI loads the new
                // picture. A time of 0 or less becomes 0. The authority is the package name plus
                // ".widgetphoto", and the path is the unsanitized photo key.
                long lastModified = photoFile.lastModified();
                long version = lastModified > 0L ? lastModified : 0L;
                String authority = photoLoader.context.getPackageName() + ".widgetphoto";
                uri = new Uri.Builder().scheme("content").authority(authority).appendPath(photoKey)
                        .appendQueryParameter("v", String.valueOf(version)).build();
            }
            if (uri != null) {
                // The photo is set by URI rather than as a bitmap, so the image data is read
                // through the content authority instead of being packed into the RemoteViews.
                remoteViews.setImageViewUri(R.id.photo, uri);
            }
        }
        // Starts as the widget's stored click action and may be replaced below by the user's main
        // click action.
        int clickActionId = widget.getClickActionId();
        if (widget.getClickActionIconVisibilityId() != null) {
            boolean hasMainAction = false;
            // For non-single widgets, the first click action that belongs to this user, is main
            // and is not deleted supplies its contact type id. User ids are compared null-safely.
            // Single widgets keep the stored action.
            if (!widget.getWidgetType().isSingle()) {
                for (WidgetClickAction action : widget.getClickActions()) {
                    if (CommonUtils.nullSafeEquals(action.getUserId(), user.getId()) && action.isMain() && !action.isDeleted()) {
                        clickActionId = action.getContactType().getId();
                        hasMainAction = true;
                        break;
                    }
                }
            }
            Integer visibilityId3 = widget.getClickActionIconVisibilityId();
            // The icon shows when a main action was found or the visibility id is 0; otherwise it
            // is hidden.
            if (!hasMainAction && (visibilityId3 == null || visibilityId3 != 0)) {
                remoteViews.setViewVisibility(R.id.clickActionImage, View.GONE);
            } else {
                remoteViews.setViewVisibility(R.id.clickActionImage, View.VISIBLE);
                Integer buttonStyleId = widget.getButtonStyleId();
                if (buttonStyleId != null) {
                    int id2 = buttonStyleId;
                    ButtonStyle style = ButtonStyleRegistry.getButtonStyle(id2);
                    // The icon comes from the button style entry keyed by clickActionId, at alpha
                    // 220 of 255. If there is no style or no entry, the view keeps its layout
                    // image.
                    Button action2 = style.getButtons().get(clickActionId);
                    if (action2 != null) {
                        remoteViews.setInt(R.id.clickActionImage, "setImageAlpha", 220);
                        remoteViews.setImageViewResource(R.id.clickActionImage, action2.getImageResId());
                    }
                }
            }
        }
        Integer messageTypeId = widget.getMessageTypeId();
        if (messageTypeId != null) {
            int type = messageTypeId;
            // The message view is made visible either way. With SMS permission it shows the last
            // message picked by the type id; without it, a localized notice that permission is
            // missing.
            if (PermissionChecks.hasSmsPermission(context)) {
                remoteViews.setViewVisibility(R.id.message, View.VISIBLE);
                remoteViews.setTextViewText(R.id.message, WidgetImageRenderer.getLastMessageText(type, user));
            } else {
                remoteViews.setViewVisibility(R.id.message, View.VISIBLE);
                remoteViews.setTextViewText(R.id.message, stringResolver.getLocalizedString(R.string.permission_not_available));
            }
        }
        Integer messageColor = widget.getMessageColor();
        if (messageColor != null) {
            remoteViews.setTextColor(R.id.message, messageColor);
        }
        Integer messageSize = widget.getMessageSize();
        if (messageSize != null) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so message, date and phone number sizes are in
            // scale-independent pixels that follow the user's font scale.
            remoteViews.setTextViewTextSize(R.id.message, 2, messageSize.floatValue());
        }
        Integer dateColor = widget.getDateColor();
        if (dateColor != null) {
            remoteViews.setTextColor(R.id.date, dateColor);
        }
        Integer dateSize = widget.getDateSize();
        if (dateSize != null) {
            remoteViews.setTextViewTextSize(R.id.date, 2, dateSize.floatValue());
        }
        // The date text is filled only when a date color is stored, which happens only for layouts
        // that show a date. It is the SMS contact's last message time, relative to now at second
        // resolution, and shown as an absolute date once it is more than a week old.
        if (widget.getDateColor() != null) {
            Contact smsContact = user.getContacts().get(ContactType.SMS);
            if (smsContact != null) {
                long lastMessageDate = smsContact.getLastMessageDate();
                CharSequence dateString = DateUtils.getRelativeDateTimeString(context, lastMessageDate, DateUtils.SECOND_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0);
                remoteViews.setTextViewText(R.id.date, dateString.toString());
            }
        }
        Integer phoneNumberColor = widget.getPhoneNumberColor();
        if (phoneNumberColor != null) {
            remoteViews.setTextColor(R.id.phoneNumber, phoneNumberColor);
        }
        Integer phoneNumberSize = widget.getPhoneNumberSize();
        if (phoneNumberSize != null) {
            remoteViews.setTextViewTextSize(R.id.phoneNumber, 2, phoneNumberSize.floatValue());
        }
        // As with the date, the phone number text is set only when a phone number color is stored,
        // and it comes from the CALL contact.
        if (widget.getPhoneNumberColor() != null) {
            Contact callContact = user.getContacts().get(ContactType.CALL);
            if (callContact != null) {
                remoteViews.setTextViewText(R.id.phoneNumber, callContact.getPhoneNumber());
            }
        }
        Contact callContact2 = user.getContacts().get(ContactType.CALL);
        if (callContact2 != null) {
            Integer callType = callContact2.getCallType();
            if (callType != null) {
                int type2 = callType;
                int iconRes = R.drawable.call_type_icon_incoming;
                // Types 1, 2 and 3 map to the incoming, outgoing and missed icons, matching the
                // Android call log type constants. Any other value keeps the incoming icon.
                if (type2 != 1) {
                    if (type2 != 2) {
                        if (type2 == 3) {
                            iconRes = R.drawable.call_type_icon_missed;
                        }
                    } else {
                        iconRes = R.drawable.call_type_icon_outgoing;
                    }
                }
                remoteViews.setImageViewResource(R.id.callType, iconRes);
            }
        }
        // Unlike the folder tile, an item's badge counts only this user's missed events, under the
        // same three preference switches. A count of 0 leaves the badge INVISIBLE so it keeps its
        // space.
        if (widget.getCanShowMissedEventsBadge()) {
            boolean callsEnabled = prefs.getBoolean(prefs.callBadgesEnabledKey, false);
            boolean smsEnabled = prefs.getBoolean(prefs.smsBadgesEnabledKey, false);
            boolean vkEnabled = prefs.getBoolean(prefs.vkBadgesEnabledKey, false);
            int missedCount = 0;
            if (callsEnabled || smsEnabled || vkEnabled) {
                missedCount = WidgetImageRenderer.getMissedCount(widget, user, callsEnabled, smsEnabled, vkEnabled);
            }
            if (missedCount > 0) {
                remoteViews.setViewVisibility(R.id.missedEventsCountTextView, View.VISIBLE);
                remoteViews.setTextViewText(R.id.missedEventsCountTextView, String.valueOf(missedCount));
            } else {
                remoteViews.setViewVisibility(R.id.missedEventsCountTextView, View.INVISIBLE);
            }
        }
        // Each entry of getButtonIds, in order, fills a slot from button0Layout to button6Layout.
        // The entry is looked up as a key in the style's button map, built from the style's view
        // layout, tinted with the button color, and bound to its contact type.
        Integer buttonStyleId2 = widget.getButtonStyleId();
        if (buttonStyleId2 != null) {
            int id3 = buttonStyleId2;
            ButtonStyle style2 = ButtonStyleRegistry.getButtonStyle(id3);
            List<?> buttonIds = CursorUtil.toList(widget.getButtonIds());
            int index = 0;
            for (Object element : buttonIds) {
                // The index is negative only after wrapping past Integer.MAX_VALUE, and
                // throwIndexOverflow throws there, so the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                int buttonContactTypeId = ((Number) element).intValue();
                int position = index;
                int buttonIdResId;
                // There are seven slots. A position past 6 maps to id 0.
                switch (position) {
                    case 0:
                        buttonIdResId = R.id.button0Layout;
                        break;
                    case 1:
                        buttonIdResId = R.id.button1Layout;
                        break;
                    case 2:
                        buttonIdResId = R.id.button2Layout;
                        break;
                    case 3:
                        buttonIdResId = R.id.button3Layout;
                        break;
                    case 4:
                        buttonIdResId = R.id.button4Layout;
                        break;
                    case 5:
                        buttonIdResId = R.id.button5Layout;
                        break;
                    case 6:
                        buttonIdResId = R.id.button6Layout;
                        break;
                    default:
                        buttonIdResId = 0;
                        break;
                }
                // An id with no entry in the style, or one of type NONE, hides its slot with GONE
                // so the remaining buttons close up.
                Button buttonAction = style2.getButtons().get(buttonContactTypeId);
                if (buttonAction != null && buttonAction.getType() != ContactType.NONE) {
                    ContactType contactType = buttonAction.getType();
                    RemoteViews buttonRemoteViews = new RemoteViews(context.getPackageName(), style2.getViewResId());
                    Icon icon = Icon.createWithResource(context, buttonAction.getImageResId());
                    Integer tintColor = widget.getButtonColor();
                    if (tintColor != null) {
                        icon.setTint(tintColor);
                    }
                    buttonRemoteViews.setImageViewIcon(R.id.image, icon);
                    // Clearing the slot first leaves it holding exactly this one button view,
                    // whatever the layout placed there.
                    remoteViews.removeAllViews(buttonIdResId);
                    remoteViews.addView(buttonIdResId, buttonRemoteViews);
                    remoteViews.setViewVisibility(buttonIdResId, View.VISIBLE);
                    if (redirectClass != null) {
                        // The click is bound on the slot in the parent view, not on the nested
                        // button view. It is skipped when no redirect class is given.
                        IntentFactory.bindClickAction(context, remoteViews, buttonIdResId, widget, user, buttonAction.getType(), group, redirectClass);
                    }
                    // Each button's count shows that contact type's missed count when its
                    // preference switch is on and the count is positive. CALL and SMS show the
                    // full number.
                    switch (contactType) {
                        case CALL: {
                            boolean callsEnabled2 = prefs.getBoolean(prefs.callBadgesEnabledKey, false);
                            Contact callContact3 = user.getContacts().get(ContactType.CALL);
                            if (callsEnabled2 && callContact3 != null && callContact3.getMissedCount() > 0) {
                                buttonRemoteViews.setViewVisibility(R.id.count, View.VISIBLE);
                                buttonRemoteViews.setTextViewText(R.id.count, String.valueOf(callContact3.getMissedCount()));
                            } else {
                                buttonRemoteViews.setViewVisibility(R.id.count, View.INVISIBLE);
                            }
                            break;
                        }
                        case SMS: {
                            boolean smsEnabled2 = prefs.getBoolean(prefs.smsBadgesEnabledKey, false);
                            Contact smsContact2 = user.getContacts().get(ContactType.SMS);
                            if (smsEnabled2 && smsContact2 != null && smsContact2.getMissedCount() > 0) {
                                buttonRemoteViews.setViewVisibility(R.id.count, View.VISIBLE);
                                buttonRemoteViews.setTextViewText(R.id.count, String.valueOf(smsContact2.getMissedCount()));
                            } else {
                                buttonRemoteViews.setViewVisibility(R.id.count, View.INVISIBLE);
                            }
                            break;
                        }
                        case VK: {
                            boolean vkEnabled2 = prefs.getBoolean(prefs.vkBadgesEnabledKey, false);
                            Contact vkContact = user.getContacts().get(ContactType.VK);
                            if (vkEnabled2 && vkContact != null && vkContact.getMissedCount() > 0) {
                                buttonRemoteViews.setViewVisibility(R.id.count, View.VISIBLE);
                                // For ContactType.VK, any count above 10 shows "10+". Example: 11
                                // shows "10+" while exactly 10 shows "10".
                                String countString = vkContact.getMissedCount() > 10 ? "10+" : String.valueOf(vkContact.getMissedCount());
                                buttonRemoteViews.setTextViewText(R.id.count, countString);
                            } else {
                                buttonRemoteViews.setViewVisibility(R.id.count, View.INVISIBLE);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                } else {
                    remoteViews.setViewVisibility(buttonIdResId, View.GONE);
                }
                // The index advances for every entry, including hidden ones, so an entry's slot
                // always matches its position in the button id list.
                index = position + 1;
            }
        }

        if (redirectClass != null) {
            // Single widgets bind the photo when the photo is editable or its visibility id is 0,
            // and the name layout when the name visibility id is 0. Every other type binds the
            // item's root view. All of these use clickActionId.
            if (widget.getWidgetType().isSingle()) {
                if (widget.getCanEditPhoto()) {
                    IntentFactory.bindWidgetClick(context, remoteViews, R.id.photo, widget, user, clickActionId, group, redirectClass);
                } else {
                    Integer visibilityId4 = widget.getPhotoVisibilityId();
                    if (visibilityId4 != null && visibilityId4 == 0) {
                        IntentFactory.bindWidgetClick(context, remoteViews, R.id.photo, widget, user, clickActionId, group, redirectClass);
                    }
                }
                Integer nameVisibilityId = widget.getNameVisibilityId();
                if (nameVisibilityId != null && nameVisibilityId == 0) {
                    IntentFactory.bindWidgetClick(context, remoteViews, R.id.nameLayout, widget, user, clickActionId, group, redirectClass);
                }
            } else {
                IntentFactory.bindWidgetClick(context, remoteViews, R.id.widget, widget, user, clickActionId, group, redirectClass);
            }
            // The message tap is bound only when the message type is editable. With SMS
            // permission, type 1 opens SMS and type 2 opens ContactType.VK.
            if (widget.getCanEditMessageTypeId()) {
                if (PermissionChecks.hasSmsPermission(context)) {
                    Contact smsContact3 = user.getContacts().get(ContactType.SMS);
                    Contact vkContact2 = user.getContacts().get(ContactType.VK);
                    Integer messageTypeId2 = widget.getMessageTypeId();
                    if (messageTypeId2 != null) {
                        int type3 = messageTypeId2;
                        if (type3 == 0) {
                            // the message opens whichever conversation was active last
                            long smsDate = smsContact3 != null ? smsContact3.getLastMessageDate() : 0L;
                            long vkDate = vkContact2 != null ? vkContact2.getLastMessageDate() : 0L;
                            long lastMessageDate2 = Math.max(smsDate, vkDate);
                            // Example: an SMS at time 1000 and a VK message at 2000 give a maximum
                            // of 2000, which matches vkDate, so VK is chosen. Equal dates pick SMS
                            // because it is compared first. With no dates at all, the root view
                            // gets the normal widget click.
                            if (lastMessageDate2 == 0L) {
                                IntentFactory.bindWidgetClick(context, remoteViews, R.id.widget, widget, user, clickActionId, group, redirectClass);
                            } else if (lastMessageDate2 == smsDate) {
                                IntentFactory.bindClickAction(context, remoteViews, R.id.message, widget, user, ContactType.SMS, group, redirectClass);
                            } else if (lastMessageDate2 == vkDate) {
                                IntentFactory.bindClickAction(context, remoteViews, R.id.message, widget, user, ContactType.VK, group, redirectClass);
                            }
                        } else if (type3 == 1) {
                            IntentFactory.bindClickAction(context, remoteViews, R.id.message, widget, user, ContactType.SMS, group, redirectClass);
                        } else if (type3 == 2) {
                            IntentFactory.bindClickAction(context, remoteViews, R.id.message, widget, user, ContactType.VK, group, redirectClass);
                        }
                    }
                } else {
                    // Without SMS permission, tapping the message opens the SMS permission request
                    // for this widget instead of a conversation.
                    int systemId = widget.getSystemId();
                    Intent intent2 = PermissionRequestIntents.createIntent(context, LayoutResolver.SMS_PERMISSION_TYPE);
                    if (intent2.getData() == null) {
                        intent2.setData(IntentFactory.buildData(intent2, systemId));
                    }
                    remoteViews.setOnClickPendingIntent(R.id.message, PendingIntent.getActivity(
                            context,
                            Random.Default.nextInt(1000000, 10000000),
                            intent2,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                    ));
                }
            }
        }
        return remoteViews;
    }

    // Passes a checked exception on unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at run time, so no ClassCastException occurs and the
        // exception keeps its own type. The RuntimeException return type exists only so callers
        // can write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
