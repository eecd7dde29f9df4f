/*
 * Builds the RemoteViews that home-screen widgets show: an error view that leads back to the
 * editor, a permission prompt for call-log and SMS list widgets, a full view of one contact user,
 * and a folder view for a group of users. Each builder inflates a layout and then applies most of
 * the Widget's styling fields only when they are non-null, so a null setting keeps the layout's
 * own default. Click targets are PendingIntents whose Intent carries a data URI built from the
 * widget id, plus a random request code. The single-user builder also writes the contact photo to
 * a PNG cache file and points the photo view at a content URI for it. It reads the missed-event
 * switches from the settings store reached through widgetContentHelper.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;

import com.zalranix.contactswidget.R;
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
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;
import com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderUsersActivity;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps no mutable state of its own. Output comes from the injected collaborators and from the
 * Widget and User passed in, and each call returns a new RemoteViews.
 */
public final class WidgetViewBuilder {

    /**
     * Gives the package name for every RemoteViews and the resources, and owns each PendingIntent
     * created here.
     */
    public final Context context;
    /**
     * Its premiumState decides whether a widget of use type 2 is covered by the upgrade overlay.
     */
    public final PremiumStatus purchaseManager;
    /**
     * Supplies the settings store, photo loader, typefaces, display names and the folder collage
     * bitmap that the builders use.
     */
    public final WidgetRenderer2 widgetContentHelper;
    /**
     * Its AppWidgetManager gives the widget's current size options, and its context gives the
     * screen orientation, when a name width is computed.
     */
    public final WidgetPinner appWidgetHelper;
    /**
     * Supplies the localized notice shown when the message permission is missing.
     */
    public final LocaleContextWrapper stringProvider;

    public WidgetViewBuilder(
            Context context,
            PremiumStatus purchaseManager,
            WidgetRenderer2 widgetContentHelper,
            WidgetPinner appWidgetHelper,
            LocaleContextWrapper stringProvider
    ) {
        this.context = context;
        this.purchaseManager = purchaseManager;
        this.widgetContentHelper = widgetContentHelper;
        this.appWidgetHelper = appWidgetHelper;
        this.stringProvider = stringProvider;
    }

    /**
     * Shows the error layout, whose configure button reopens the editor for this widget in default
     * mode. The widget type is looked up from the id and added as an extra only when it resolves,
     * so the editor gets widgetTypeId only for known types.
     */
    public RemoteViews buildErrorViews(int widgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_error);
        WidgetType widgetType = WidgetType.Companion.getWidgetTypeByWidgetId(context, widgetId);

        int resultCanceled = WidgetEditorActivity.resultCanceled;
        EditorMode editorMode = EditorMode.DEFAULT;

        Intent intent = new Intent(context, WidgetEditorActivity.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
        intent.putExtra("editorModeId", editorMode.getId());
        if (widgetType != null) {
            intent.putExtra("widgetTypeId", widgetType.getId());
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The data URI from the widget id keeps this intent apart from those of other widgets,
        // because PendingIntent matching compares the data but ignores extras. It is set only when
        // absent, so existing data is left as it is.
        if (intent.getData() == null) {
            intent.setData(IntentFactory.buildDataUri(widgetId, intent));
        }

        // The request code is a random number from the 1,000,000 to 10,000,000 range.
        // FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent, and a mutability
        // flag is given explicitly, as recent Android versions require one.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                RandomBase.instance.nextIntInRange(1000000, 10000000), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
        );

        views.setOnClickPendingIntent(R.id.configureButton, pendingIntent);

        return views;
    }

    /**
     * Shows the no-permission layout. Only call-log list widgets and SMS list widgets get a click
     * on nextButton, which opens the call-log or SMS permission screen. For any other type the
     * layout appears with no action bound.
     */
    public RemoteViews buildNoPermissionViews(Widget widget) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_no_permission);
        views.setViewVisibility(R.id.noPermissionLayout, View.VISIBLE);

        if (widget.getWidgetType() == WidgetType.LAST_CALL_LIST) {
            int appWidgetId = widget.getSystemId();
            Intent intent = WidgetUtils3.createPermissionsIntent(context, ActivityTargets.callLogPermissions);
            if (intent.getData() == null) {
                intent.setData(IntentFactory.buildDataUri(appWidgetId, intent));
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    RandomBase.instance.nextIntInRange(1000000, 10000000), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );

            views.setOnClickPendingIntent(R.id.nextButton, pendingIntent);
        } else if (widget.getWidgetType() == WidgetType.LAST_SMS_LIST) {
            int appWidgetId = widget.getSystemId();
            Intent intent = WidgetUtils3.createPermissionsIntent(context, ActivityTargets.smsPermissions);
            if (intent.getData() == null) {
                intent.setData(IntentFactory.buildDataUri(appWidgetId, intent));
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    RandomBase.instance.nextIntInRange(1000000, 10000000), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );

            views.setOnClickPendingIntent(R.id.nextButton, pendingIntent);
        }

        return views;
    }

    /**
     * Renders one user into the widget's style layout. preview hides the upgrade overlay and is
     * passed on to the click binders. targetClass is the component that clicks go to; when it is
     * null, no contact or click-action handlers are set. The order of steps matters: clickActionId
     * may be replaced by the user's main click action before the icon and the click bindings at
     * the end read it.
     */
    public RemoteViews buildUserViews(
            Widget widget,
            User user,
            boolean preview,
            Class targetClass
    ) {
        WidgetRenderer2 widgetContentHelper = this.widgetContentHelper;
        AccountStore accountProvider = widgetContentHelper.settingsStore;
        // The settings store is cast to ContactPreferences to read the missed-calls, missed-SMS
        // and missed-VK switches further down; a store of another class throws ClassCastException
        // here.
        ContactPreferences store = (ContactPreferences) accountProvider;

        // The layout depends only on the widget style id.
        RemoteViews views = new RemoteViews(context.getPackageName(), CursorUtil.getWidgetStyleLayout(widget.getWidgetStyleId(), false));

        // The upgrade overlay appears only for real widgets, not previews, of use type 2 when the
        // user is not premium. Every other case sets it GONE, and its button opens
        // UpgradeActivity.
        if (!preview && widget.getUseTypeId() == 2 && !purchaseManager.premiumState.isPremium()) {
            views.setViewVisibility(R.id.upgradeLayout, View.VISIBLE);

            int appWidgetId = widget.getSystemId();
            Intent intent = new Intent(context, UpgradeActivity.class);
            if (intent.getData() == null) {
                intent.setData(IntentFactory.buildDataUri(appWidgetId, intent));
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    RandomBase.instance.nextIntInRange(1000000, 10000000),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );

            views.setOnClickPendingIntent(R.id.upgradeButton, pendingIntent);
        } else {
            views.setViewVisibility(R.id.upgradeLayout, View.GONE);
        }

        // Background layers go on in order: the image with its own alpha mapping, then the angle
        // mask on R.id.background, its tint and its alpha. The raw transparency goes straight to
        // the mask's setImageAlpha, while applyBackground rescales the same value for the image.
        Integer backgroundImageId = widget.getBackgroundImageId();
        if (backgroundImageId != null) {
            applyBackground(views, backgroundImageId, widget.getBackgroundTransparency());
        }

        Integer backgroundAngleId = widget.getBackgroundAngleId();
        if (backgroundAngleId != null) {
            views.setImageViewResource(R.id.background, WidgetRenderer2.getAngleMaskResId(backgroundAngleId));
        }

        Integer backgroundColor = widget.getBackgroundColor();
        if (backgroundColor != null) {
            views.setInt(R.id.background, "setColorFilter", backgroundColor);
        }

        Integer backgroundTransparency = widget.getBackgroundTransparency();
        if (backgroundTransparency != null) {
            views.setInt(R.id.background, "setImageAlpha", backgroundTransparency);
        }

        Integer namePositionId = widget.getNamePositionId();
        if (namePositionId != null) {
            // An unknown position id falls back to a bottom entry built from the drawable and
            // string it names.
            Position position = (Position) MapUtils.getOrDefault(PositionCatalog.positions, namePositionId,
                    new Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80));
            views.setInt(R.id.namePositionLayout, "setGravity", position.getPosition());
        }

        Integer nameGravity = widget.getNameGravity();
        if (nameGravity != null) {
            views.setInt(R.id.nameGravityLayout, "setGravity", nameGravity);
        }

        Integer nameBackgroundAngleId = widget.getNameBackgroundAngleId();
        if (nameBackgroundAngleId != null) {
            views.setImageViewResource(R.id.nameBackground, WidgetRenderer2.getAngleMaskResId(nameBackgroundAngleId));
        }

        Integer nameBackgroundColor = widget.getNameBackgroundColor();
        if (nameBackgroundColor != null) {
            views.setInt(R.id.nameBackground, "setColorFilter", nameBackgroundColor);
        }

        Integer nameBackgroundTransparency = widget.getNameBackgroundTransparency();
        if (nameBackgroundTransparency != null) {
            views.setInt(R.id.nameBackground, "setImageAlpha", nameBackgroundTransparency);
        }

        // The display name is fetched even when the name may be hidden, because an empty name also
        // feeds the visibility decision below.
        String name = widgetContentHelper.getDisplayName(widget, user);
        if (widget.getNameVisibilityId() != null) {
            boolean isNameEmpty = TextUtils.isEmpty(name);
            views.setViewVisibility(R.id.nameLayout, WidgetRenderer2.isNameVisible(widget, !isNameEmpty));
        }

        // With name visibility 0, the name is drawn into a bitmap with the chosen font, size,
        // colour and line limit. It is shown in nameImageView and the name TextView is hidden,
        // since RemoteViews has no call to set a Typeface on a TextView. The bitmap needs a width
        // to wrap at, and that width is chosen next by widget type.
        if (widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0) {
            Typeface typeface = widget.getNameFontId() != null ? widgetContentHelper.getTypeface(widget.getNameFontId()) : null;
            Float size = widget.getNameSize() != null ? widget.getNameSize().floatValue() : null;
            Integer color = widget.getNameColor();
            Integer maxLines = widget.getNameMaxLines();
            Integer nameLayoutWidth = widget.getNameLayoutWidth();

            // Call-list, SMS-list and stack widgets render with no fixed width. Single widgets use
            // the stored nameLayoutWidth. All other types derive a per-cell width from the live
            // widget size.
            if (
                    widget.getWidgetType() == WidgetType.LAST_CALL_LIST ||
                            widget.getWidgetType() == WidgetType.LAST_SMS_LIST ||
                            widget.getWidgetType() == WidgetType.STACK
            ) nameLayoutWidth = null;
            else if (widget.getWidgetType().isSingle()) nameLayoutWidth = widget.getNameLayoutWidth();
            else {
                WidgetPinner appWidgetUtil = appWidgetHelper;
                Bundle options = appWidgetUtil.appWidgetManager.getAppWidgetOptions(widget.getSystemId());
                // Portrait uses the minimum width reported in the widget options; any other
                // orientation uses the maximum width.
                int widgetWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH);
                if (appWidgetUtil.context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT) {
                    widgetWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH);
                }
                widgetWidth = BaseDotsIndicator.dpToPx(widgetWidth);

                // With a column count set, the width is split evenly after taking off a 12 dp edge
                // and a 6 dp gap between columns. For example, if dpToPx(12) gives 36 and
                // dpToPx(6) gives 18, 1000 px with 3 columns becomes 1000 - 36 - 2 * 18 = 928, and
                // 928 / 3 = 309 px per name.
                if (widgetWidth > 0 && widget.getColumnsCountId() > 0) {
                    ConcurrentHashMap countsMap = ColumnsCounts.countsById;
                    int columnsCount = widget.getColumnsCountId();
                    ColumnsCount columns = (ColumnsCount) MapUtils.getOrDefault(ColumnsCounts.countsById, columnsCount, new ColumnsCount(0, 0));

                    widgetWidth -= BaseDotsIndicator.dpToPx(12);
                    widgetWidth -= (columns.getCount() - 1) * BaseDotsIndicator.dpToPx(6);
                    widgetWidth /= columns.getCount();

                    nameLayoutWidth = widgetWidth;
                } else if (widgetWidth > 0 && widget.getWidgetGroupStyleId() != -1) {
                    Resources resources = context.getResources();
                    int margin = resources.getDimensionPixelSize(R.dimen.widget_margin_large) * 2;
                    int spacing = resources.getDimensionPixelSize(R.dimen.widget_spacing_large);
                    int itemWidth;
                    int groupStyleId = widget.getWidgetGroupStyleId();

                    if (groupStyleId == 0) {
                        itemWidth = resources.getDimensionPixelSize(R.dimen.small_column_width);
                    } else if (groupStyleId == 3) {
                        itemWidth = resources.getDimensionPixelSize(R.dimen.large_column_width);
                    } else if (groupStyleId == 4) {
                        itemWidth = resources.getDimensionPixelSize(R.dimen.tiny_column_width);
                    } else if (groupStyleId == 7) {
                        itemWidth = resources.getDimensionPixelSize(R.dimen.middle_column_width);
                    } else if (groupStyleId == 8) {
                        itemWidth = resources.getDimensionPixelSize(R.dimen.mini_column_width);
                    } else if (groupStyleId == 9) {
                        itemWidth = resources.getDimensionPixelSize(R.dimen.little_column_width);
                    } else {
                        itemWidth = resources.getDimensionPixelSize(R.dimen.middle_column_width);
                    }

                    widgetWidth -= margin;

                    // A fractional column counts as a whole one from 0.87 upwards
                    double rawItems = (double) (widgetWidth + spacing) / (itemWidth + spacing);
                    // Example with 900 px after margins, 20 px spacing and 200 px items: (900 +
                    // 20) / (200 + 20) = 4.18, so 4 items. A ratio of 4.9 would give 5.
                    int numberOfItems = (int) (rawItems % 1 < 0.87 ? Math.floor(rawItems) : Math.ceil(rawItems));

                    // A widget narrower than one item still gets one column, which also keeps the
                    // next division away from zero.
                    if (numberOfItems <= 0) numberOfItems = 1;

                    // The leftover width is shared among the items. In the example, (900 - 4 * 200
                    // - 3 * 20) / 4 + 200 = 210 px, before the 5 dp trim below.
                    int rawItemWidth = (widgetWidth - numberOfItems * itemWidth - (numberOfItems - 1) * spacing) / numberOfItems + itemWidth;
                    rawItemWidth -= BaseDotsIndicator.dpToPx(5);

                    nameLayoutWidth = rawItemWidth;
                }

                // If neither branch applied, for example when the options report a zero width, the
                // stored width is used.
                if (nameLayoutWidth == null) {
                    nameLayoutWidth = widget.getNameLayoutWidth();
                }
            }

            // For list and stack types nameLayoutWidth is null here, so renderTextBitmap receives
            // no width.
            Bitmap bitmap = WidgetUtils3.renderTextBitmap(name, context, typeface, size, color, maxLines, nameLayoutWidth);

            views.setImageViewBitmap(R.id.nameImageView, bitmap);
            views.setViewVisibility(R.id.nameImageView, View.VISIBLE);
            views.setViewVisibility(R.id.name, View.GONE);
        }

        // The photo view's visibility comes from the registry entry for the stored id.
        if (widget.getPhotoVisibilityId() != null) {
            ConcurrentHashMap visibilities = VisibilityRegistry.visibilities;
            views.setViewVisibility(R.id.photo, VisibilityRegistry.getVisibility(widget.getPhotoVisibilityId()).getVisibility());
        }

        // Photos are served from a PNG cache file named after a sanitized key for this widget and
        // user. The file is rendered and written only when it is missing or empty, so an existing
        // file is reused until something else removes or rewrites it.
        if (widget.getCanEditPhoto()) {
            BitmapCache2 bitmapCache = widgetContentHelper.photoLoader;
            String preparedBitmapKey = BitmapCache2.getCacheKey(widget, user);

            // The cache directory is created on demand before the file path inside it is used.
            if (!bitmapCache.getCacheDir().exists()) {
                bitmapCache.getCacheDir().mkdirs();
            }

            File file = new File(bitmapCache.getCacheDir(), WidgetUtils3.sanitizeFileName(preparedBitmapKey) + ".png");

            // Stays false when no bitmap could be rendered for this user
            boolean fileReady = true;
            // A zero-length file counts as missing, so an empty file left by an earlier write is
            // rendered again.
            if (!file.exists() || file.length() == 0L) {
                Bitmap bitmap = widgetContentHelper.getUserBitmap(widget, user, null);
                if (bitmap == null) {
                    fileReady = false;
                } else {
                    Logger3.instance.log("Save file: " + file);

                    // Any Throwable during compression closes the stream through closeFinally with
                    // that error and is rethrown; on success the stream is closed normally. An
                    // IOException from opening or closing is rethrown unchecked through
                    // rethrowUnchecked.
                    try {
                        FileOutputStream out = new FileOutputStream(file);
                        try {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        } catch (Throwable e) {
                            CursorUtil.closeFinally(out, e);
                            throw e;
                        }
                        out.close();
                    } catch (IOException e) {
                        throw rethrowUnchecked(e);
                    }

                    // The modification time is set to now because it becomes the v query parameter
                    // below.
                    file.setLastModified(System.currentTimeMillis());
                }
            }

            if (fileReady) {
                // File.lastModified returns 0 when the time is not available, and negative values
                // are clamped to 0 as well.
                long lastModified = file.lastModified();
                if (lastModified <= 0) lastModified = 0;
                String authority = StringUtils.buildAuthority(bitmapCache.context.getPackageName(), ".widgetphoto");
                Uri.Builder builder = new Uri.Builder();
                // The v parameter changes whenever the file is rewritten, which gives a new URI,
                // so the host does not reuse an image it loaded before for the same key. The path
                // segment is the unsanitized key, under an authority made of the package name plus
                // .widgetphoto.
                Uri build = builder.scheme("content").authority(authority).appendPath(preparedBitmapKey).appendQueryParameter("v", String.valueOf(lastModified)).build();

                // When no bitmap could be rendered, the photo view keeps whatever image the layout
                // gives it.
                views.setImageViewUri(R.id.photo, build);
            }
        }

        // Starts as the widget-wide click action. For multi-user widgets it can be replaced below,
        // and it is then used both for the icon and for the click bindings at the end of this
        // method.
        int clickActionId = widget.getClickActionId();

        if (widget.getClickActionIconVisibilityId() != null) {

            boolean actionFound = false;
            // Multi-user widgets take the first action of this user that is main and not deleted;
            // its contact type id becomes the click action id.
            if (!widget.getWidgetType().isSingle()) {
                Iterator<WidgetClickAction> iterator = widget.getClickActions().iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    WidgetClickAction action = iterator.next();

                    if (Objects.equals(action.getUserId(), user.getId()) && action.isMain() && !action.isDeleted()) {
                        ContactType type = action.getContactType();
                        clickActionId = type.getId();
                        actionFound = true;
                        break;
                    }
                }
            }

            // The icon shows when such an action was found or when icon visibility is 0; otherwise
            // it is hidden. Its image is set only if the button style has a button for the click
            // action id, drawn at alpha 220 of 255.
            if (actionFound || (widget.getClickActionIconVisibilityId() != null && widget.getClickActionIconVisibilityId() == 0)) {
                views.setViewVisibility(R.id.clickActionImage, View.VISIBLE);

                Integer buttonStyleId = widget.getButtonStyleId();
                if (buttonStyleId != null) {
                    ButtonStyle buttonStyle = ButtonStyleRegistry.getButtonStyle(buttonStyleId);
                    Button button = (Button) buttonStyle.getButtons().get(clickActionId);
                    if (button != null) {
                        views.setInt(R.id.clickActionImage, "setImageAlpha", 220);
                        views.setImageViewResource(R.id.clickActionImage, button.getImageResId());
                    }
                }
            } else {
                views.setViewVisibility(R.id.clickActionImage, View.GONE);
            }
        }

        Integer messageTypeId = widget.getMessageTypeId();
        if (messageTypeId != null) {
            int id = messageTypeId;

            // The message line needs the permission checked by DbUtil.isPermissionGranted. Without
            // it, the localized notice replaces the last message.
            if (!DbUtil.isPermissionGranted(context)) {
                views.setViewVisibility(R.id.message, View.VISIBLE);
                views.setTextViewText(R.id.message, stringProvider.getLocalizedString(R.string.permission_not_available));
            } else {
                views.setViewVisibility(R.id.message, View.VISIBLE);
                CharSequence lastMessageByType = WidgetRenderer2.getLastMessageByType(id, user);
                views.setTextViewText(R.id.message, lastMessageByType);
            }
        }

        Integer messageColor = widget.getMessageColor();
        if (messageColor != null) {
            views.setTextColor(R.id.message, messageColor);
        }

        Integer messageSize = widget.getMessageSize();
        if (messageSize != null) {
            views.setTextViewTextSize(R.id.message, TypedValue.COMPLEX_UNIT_SP, messageSize);
        }

        Integer dateColor = widget.getDateColor();
        if (dateColor != null) {
            views.setTextColor(R.id.date, dateColor);
        }

        Integer dateSize = widget.getDateSize();
        if (dateSize != null) {
            views.setTextViewTextSize(R.id.date, TypedValue.COMPLEX_UNIT_SP, dateSize);
        }

        // Date and phone number text are filled only when their colour is set, so the colour also
        // acts as the switch for these lines. The date is the SMS contact's last message time as
        // relative text, at second resolution, switching to an absolute date for times more than a
        // week away.
        if (widget.getDateColor() != null) {
            Contact smsContact = (Contact) user.getContacts().get(ContactType.SMS);
            if (smsContact != null) {
                long lastMessageDate = smsContact.getLastMessageDate();
                CharSequence text = DateUtils.getRelativeDateTimeString(context, lastMessageDate, DateUtils.SECOND_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0);
                views.setTextViewText(R.id.date, text.toString());
            }
        }

        Integer phoneNumberColor = widget.getPhoneNumberColor();
        if (phoneNumberColor != null) {
            views.setTextColor(R.id.phoneNumber, phoneNumberColor);
        }

        Integer phoneNumberSize = widget.getPhoneNumberSize();
        if (phoneNumberSize != null) {
            views.setTextViewTextSize(R.id.phoneNumber, TypedValue.COMPLEX_UNIT_SP, phoneNumberSize);
        }

        if (widget.getPhoneNumberColor() != null) {
            Contact phoneContact = (Contact) user.getContacts().get(ContactType.CALL);
            if (phoneContact != null) {
                views.setTextViewText(R.id.phoneNumber, phoneContact.getPhoneNumber());
            }
        }

        // The call type icon follows the user's CALL contact whenever it has a call type,
        // regardless of the widget settings.
        Contact callContact = (Contact) user.getContacts().get(ContactType.CALL);
        if (callContact != null) {
            Integer callType = callContact.getCallType();
            if (callType != null) {
                views.setImageViewResource(R.id.callType, CallTypeIcons.getIconResId(callType));
            }
        }

        // The count is computed only when at least one of the three missed-event switches is on;
        // otherwise it stays 0. INVISIBLE rather than GONE keeps the badge's space in the layout.
        if (widget.getCanShowMissedEventsBadge()) {
            boolean missedCalls = store.getBoolean(store.missedCallsKey, false);
            boolean missedSms = store.getBoolean(store.missedSmsKey, false);
            boolean missedVk = store.getBoolean(store.missedVkKey, false);
            int missedCount = 0;

            if (missedCalls || missedSms || missedVk) {
                missedCount = WidgetRenderer2.getClickActionMissedCount(widget, user, missedCalls, missedSms, missedVk);
            }

            if (missedCount > 0) {
                views.setViewVisibility(R.id.missedEventsCountTextView, View.VISIBLE);
                views.setTextViewText(R.id.missedEventsCountTextView, String.valueOf(missedCount));
            } else {
                views.setViewVisibility(R.id.missedEventsCountTextView, View.INVISIBLE);
            }
        }

        Integer buttonStyleId = widget.getButtonStyleId();
        if (buttonStyleId != null) {
            ButtonStyle buttonStyle = ButtonStyleRegistry.getButtonStyle(buttonStyleId);
            // Button ids are parsed from the stored string and fill the slots button0Layout to
            // button6Layout in order.
            List buttonIds = WidgetUtils3.parseIntegerList(widget.getButtonIds());
            int index = 0;

            for (Object buttonIdObj : buttonIds) {
                int buttonId = ((Number) buttonIdObj).intValue();
                // index becomes negative only after int wraparound; then DbUtil.throwCountOverflow
                // is called.
                if (index < 0) DbUtil.throwCountOverflow();

                ConcurrentHashMap buttonStyles = ButtonStyleRegistry.BUTTON_STYLES;

                int buttonLayout = 0;
                switch (index) {
                    case 0: buttonLayout = R.id.button0Layout; break;
                    case 1: buttonLayout = R.id.button1Layout; break;
                    case 2: buttonLayout = R.id.button2Layout; break;
                    case 3: buttonLayout = R.id.button3Layout; break;
                    case 4: buttonLayout = R.id.button4Layout; break;
                    case 5: buttonLayout = R.id.button5Layout; break;
                    case 6: buttonLayout = R.id.button6Layout; break;
                }

                Button button = (Button) buttonStyle.getButtons().get(buttonId);
                // A missing button, or one of type NONE, hides its slot. Otherwise a new button
                // view with the tinted icon replaces whatever the slot held. When targetClass is
                // given, the slot is bound to that button's contact type.
                if (button != null && button.getType() != ContactType.NONE) {
                    RemoteViews buttonViews = new RemoteViews(context.getPackageName(), buttonStyle.getViewResId());
                    Icon icon = Icon.createWithResource(context, button.getImageResId());
                    Integer buttonColor = widget.getButtonColor();
                    if (buttonColor != null) icon.setTint(buttonColor);

                    buttonViews.setImageViewIcon(R.id.image, icon);

                    views.removeAllViews(buttonLayout);
                    views.addView(buttonLayout, buttonViews);
                    views.setViewVisibility(buttonLayout, View.VISIBLE);

                    if (targetClass != null) {
                        IntentFactory.bindContactAction(context, views, buttonLayout, widget, user, button.getType(), preview, targetClass);
                    }

                    // CALL, SMS and VK buttons show a missed-count bubble when the matching switch
                    // is on and the contact has missed events. Other types leave the count view as
                    // the button layout defines it.
                    switch (button.getType()) {
                        case CALL -> {
                            boolean showCalls = store.getBoolean(store.missedCallsKey, false);
                            Contact callContact2 = (Contact) user.getContacts().get(ContactType.CALL);
                            if (showCalls && callContact2 != null && callContact2.getMissedCount() > 0) {
                                buttonViews.setViewVisibility(R.id.count, View.VISIBLE);
                                buttonViews.setTextViewText(R.id.count, String.valueOf(callContact2.getMissedCount()));
                            } else {
                                buttonViews.setViewVisibility(R.id.count, View.INVISIBLE);
                            }
                        }
                        case SMS -> {
                            boolean showSms = store.getBoolean(store.missedSmsKey, false);
                            Contact smsContact = (Contact) user.getContacts().get(ContactType.SMS);
                            if (showSms && smsContact != null && smsContact.getMissedCount() > 0) {
                                buttonViews.setViewVisibility(R.id.count, View.VISIBLE);
                                buttonViews.setTextViewText(R.id.count, String.valueOf(smsContact.getMissedCount()));
                            } else {
                                buttonViews.setViewVisibility(R.id.count, View.INVISIBLE);
                            }
                        }
                        case VK -> {
                            boolean showVk = store.getBoolean(store.missedVkKey, false);
                            Contact vkContact = (Contact) user.getContacts().get(ContactType.VK);
                            if (showVk && vkContact != null && vkContact.getMissedCount() > 0) {
                                buttonViews.setViewVisibility(R.id.count, View.VISIBLE);
                                // VK counts above 10 are capped in the text: 11 shows as 10+,
                                // while 10 shows as 10.
                                String missedCount = vkContact.getMissedCount() > 10 ? "10+" : String.valueOf(vkContact.getMissedCount());
                                buttonViews.setTextViewText(R.id.count, missedCount);
                            } else {
                                buttonViews.setViewVisibility(R.id.count, View.INVISIBLE);
                            }
                        }
                    }
                } else {
                    views.setViewVisibility(buttonLayout, View.GONE);
                }

                ++index;
            }
        }

        // Single widgets bind clicks to the photo and the name separately, while other types bind
        // the whole widget root. The photo is clickable when it is editable or its visibility id
        // is 0, and the name when its visibility id is 0.
        if (targetClass != null) {
            if (widget.getWidgetType().isSingle()) {
                boolean shouldBindPhoto = false;
                if (widget.getCanEditPhoto()) {
                    shouldBindPhoto = true;
                } else if (widget.getPhotoVisibilityId() != null && widget.getPhotoVisibilityId() == 0) {
                    shouldBindPhoto = true;
                }

                if (shouldBindPhoto) {
                    IntentFactory.bindClickAction(context, views, R.id.photo, widget, user, clickActionId, preview, targetClass);
                }

                if (widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0) {
                    IntentFactory.bindClickAction(context, views, R.id.nameLayout, widget, user, clickActionId, preview, targetClass);
                }
            } else {
                IntentFactory.bindClickAction(context, views, R.id.widget, widget, user, clickActionId, preview, targetClass);
            }

            // Message clicks: without the permission, the message opens the SMS permission screen.
            // With it, the target depends on message type 0 (the later of SMS and VK), 1 (SMS) or
            // 2 (VK).
            if (widget.getCanEditMessageTypeId()) {
                if (!DbUtil.isPermissionGranted(context)) {
                    int appWidgetId = widget.getSystemId();
                    Intent intent = WidgetUtils3.createPermissionsIntent(context, ActivityTargets.smsPermissions);
                    if (intent.getData() == null) {
                        intent.setData(IntentFactory.buildDataUri(appWidgetId, intent));
                    }

                    PendingIntent pendingIntent = PendingIntent.getActivity(
                            context,
                            RandomBase.instance.nextIntInRange(1000000, 10000000), intent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
                    );

                    views.setOnClickPendingIntent(R.id.message, pendingIntent);
                } else {
                    Contact smsContact = (Contact) user.getContacts().get(ContactType.SMS);
                    Contact vkContact = (Contact) user.getContacts().get(ContactType.VK);
                    Integer messageTypeId2 = widget.getMessageTypeId();
                    if (messageTypeId2 != null && messageTypeId2 == 0) {
                        long lastSmsDate = 0;
                        if (smsContact != null) {
                            lastSmsDate = smsContact.getLastMessageDate();
                        }
                        long lastVkDate = 0;
                        if (vkContact != null) {
                            lastVkDate = vkContact.getLastMessageDate();
                        }

                        // Example: SMS at 5000 and VK at 7000 gives 7000 and a VK action. Equal
                        // dates pick SMS because it is tested first. When neither has a date, both
                        // are 0 and the widget's click action is bound to the whole widget.
                        long dateToCompare = Math.max(lastSmsDate, lastVkDate);
                        if (dateToCompare == 0) {
                            IntentFactory.bindClickAction(context, views, R.id.widget, widget, user, clickActionId, preview, targetClass);
                        } else if (dateToCompare == lastSmsDate) {
                            IntentFactory.bindContactAction(context, views, R.id.message, widget, user, ContactType.SMS, preview, targetClass);
                        } else if (dateToCompare == lastVkDate) {
                            IntentFactory.bindContactAction(context, views, R.id.message, widget, user, ContactType.VK, preview, targetClass);
                        }

                    } else if (messageTypeId2 != null && messageTypeId2 == 1) {
                        IntentFactory.bindContactAction(context, views, R.id.message, widget, user, ContactType.SMS, preview, targetClass);
                    } else if (messageTypeId2 != null && messageTypeId2 == 2) {
                        IntentFactory.bindContactAction(context, views, R.id.message, widget, user, ContactType.VK, preview, targetClass);
                    }
                }
            }
        }

        return views;
    }

    /**
     * Renders a folder widget that holds several users. The collage photo is drawn for previews
     * too, but the name, badge and click settings are applied only when isPreview is false. A
     * click opens OpenFolderUsersActivity for this widget id.
     */
    public RemoteViews buildFolderViews(Widget widget, List<User> users, boolean isPreview) {
        RemoteViews views = new RemoteViews(context.getPackageName(), CursorUtil.getWidgetLayout(widget, false));

        if (widget.getCanEditPhoto()) {
            views.setImageViewBitmap(R.id.photo, widgetContentHelper.buildFolderBitmap(widget, users));
        }

        if (!isPreview) {
            if (widget.getFolderNamePositionId() != null) {
                int namePositionId = widget.getFolderNamePositionId();
                Position position = (Position) MapUtils.getOrDefault(PositionCatalog.positions, namePositionId,
                        new Position(0, R.drawable.editor_position_bottom_icon, R.string.position_bottom, 80));
                views.setInt(R.id.namePositionLayout, "setGravity", position.getPosition());
            }

            if (widget.getFolderNameBackgroundAngleId() != null) {
                views.setImageViewResource(R.id.nameBackground, WidgetRenderer2.getAngleMaskResId(widget.getFolderNameBackgroundAngleId()));
            }

            if (widget.getFolderNameBackgroundColor() != null) {
                views.setInt(R.id.nameBackground, "setColorFilter", widget.getFolderNameBackgroundColor());
            }

            if (widget.getFolderNameBackgroundTransparency() != null) {
                views.setInt(R.id.nameBackground, "setImageAlpha", widget.getFolderNameBackgroundTransparency());
            }

            String name = widget.getFolderName();
            if (widget.getFolderNameVisibilityId() != null) {
                boolean isNameEmpty = TextUtils.isEmpty(name);
                views.setViewVisibility(R.id.nameLayout, WidgetRenderer2.isFolderNameVisible(widget, !isNameEmpty));
            }

            // Unlike the single-user name, a folder name bitmap is rendered only for a non-empty
            // name, and the stored width is used as it is.
            if (
                    !(name == null || name.length() == 0) &&
                    widget.getFolderNameVisibilityId() != null &&
                    widget.getFolderNameVisibilityId() == 0
            ) {
                Typeface typeface = widget.getFolderNameFontId() != null ? widgetContentHelper.getTypeface(widget.getFolderNameFontId()) : null;
                Float size = widget.getFolderNameSize() != null ? widget.getFolderNameSize().floatValue() : null;
                Integer color = widget.getFolderNameColor();
                Integer maxLines = widget.getFolderNameMaxLines();
                Integer nameLayoutWidth = widget.getFolderNameLayoutWidth();
                Bitmap bitmap = WidgetUtils3.renderTextBitmap(name, context, typeface, size, color, maxLines, nameLayoutWidth);

                views.setImageViewBitmap(R.id.nameImageView, bitmap);
                views.setViewVisibility(R.id.nameImageView, View.VISIBLE);
                views.setViewVisibility(R.id.name, View.GONE);
            }

            if (widget.getCanShowMissedEventsBadge()) {
                // The badge adds up the counts of the users stored on the widget, not the users
                // argument, which feeds only the collage above.
                List<User> users2 = widget.getUsers();
                ContactPreferences store = (ContactPreferences) widgetContentHelper.settingsStore;
                boolean missedCalls = store.getBoolean(store.missedCallsKey, false);
                boolean missedSms = store.getBoolean(store.missedSmsKey, false);
                boolean missedVk = store.getBoolean(store.missedVkKey, false);
                int missedCount = 0;
                if (missedCalls || missedSms || missedVk) {
                    for (User user : users2) {
                        int clickActionMissedCount = WidgetRenderer2.getClickActionMissedCount(widget, user, missedCalls, missedSms, missedVk);
                        missedCount += clickActionMissedCount;
                    }
                }

                if (missedCount > 0) {
                    views.setViewVisibility(R.id.missedEventsCountTextView, View.VISIBLE);
                    views.setTextViewText(R.id.missedEventsCountTextView, String.valueOf(missedCount));
                } else {
                    views.setViewVisibility(R.id.missedEventsCountTextView, View.INVISIBLE);
                }
            }

            int appWidgetId = widget.getSystemId();
            int noAnimation = OpenFolderUsersActivity.NO_ANIMATION;
            Intent intent = new Intent(context, OpenFolderUsersActivity.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            if (intent.getData() == null) {
                intent.setData(IntentFactory.buildDataUri(appWidgetId, intent));
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    RandomBase.instance.nextIntInRange(1000000, 10000000), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE
            );

            views.setOnClickPendingIntent(R.id.widget, pendingIntent);
        }

        return views;
    }

    /**
     * Shows the background image in one of two image views. Repeated images go into
     * backgroundRepeatedImage. Single images go into backgroundSingleImage, whose parent's gravity
     * comes from the image's position. Id 0 hides both. Transparency 0 to 155 is shifted up by
     * 100, so 0 becomes 100 and 155 becomes 255, and any other value, such as 200 or -5, becomes
     * 255. A null transparency leaves the alpha untouched.
     */
    public static void applyBackground(RemoteViews views, int backgroundId, Integer transparency) {
        if (backgroundId != 0) {
            ConcurrentHashMap backgroundImages = BackgroundImageGenerator.backgroundImages;
            BackgroundImage image = BackgroundImageGenerator.getBackgroundImage(backgroundId);
            int backgroundImage = image.getResId();

            Integer transparencyProgress = null;

            if (transparency != null) {
                transparencyProgress = transparency;
                if (transparencyProgress >= 0 && transparencyProgress < 156) {
                    transparencyProgress += 100;
                } else {
                    transparencyProgress = 255;
                }
            }

            if (image.isRepeated()) {
                views.setViewVisibility(R.id.backgroundRepeatedImage, View.VISIBLE);
                views.setViewVisibility(R.id.backgroundSingleImage, View.GONE);
                views.setImageViewResource(R.id.backgroundRepeatedImage, backgroundImage);

                if (transparencyProgress != null) {
                    views.setInt(R.id.backgroundRepeatedImage, "setImageAlpha", transparencyProgress);
                }

            } else {
                views.setViewVisibility(R.id.backgroundRepeatedImage, View.GONE);
                views.setViewVisibility(R.id.backgroundSingleImage, View.VISIBLE);
                // The single image's resource is set through setInt with setImageResource, and
                // singleBackgroundLayout's gravity places it.
                views.setInt(R.id.backgroundSingleImage, "setImageResource", backgroundImage);
                views.setInt(R.id.singleBackgroundLayout, "setGravity", image.getPosition());

                if (transparencyProgress != null) {
                    views.setInt(R.id.backgroundSingleImage, "setImageAlpha", transparencyProgress);
                }
            }

        } else {
            views.setViewVisibility(R.id.backgroundRepeatedImage, View.GONE);
            views.setViewVisibility(R.id.backgroundSingleImage, View.GONE);
        }
    }

    // Lets checked I/O errors pass through methods that declare no exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, and callers let T be inferred as RuntimeException,
        // so the original checked exception is thrown unchanged and not wrapped. The
        // RuntimeException return type only lets callers write throw, and no value is ever
        // returned.
        throw (T) thrown;
    }
}
