/*
 * Builds the RemoteViews trees that home-screen widgets display, one static builder per widget
 * kind: single contact, contact group list, folder, last SMS list, last call list, plus error and
 * no-permission placeholders. Each builder inflates a style layout chosen from the Widget's style
 * id and then applies the optional Widget settings one at a time, skipping any that are null. The
 * single and folder builders also inflate the layout locally so the name can be styled, measured
 * and drawn into a bitmap. The list builders attach a remote adapter from a list service and a
 * shared click template. Click wiring is delegated to RemoteViewClickActionUtils and per-item data
 * lookups to WidgetDataHelper.
 */
package com.ua.selvirex.contacthdwidgets.widget;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.models.Button;
import com.ua.selvirex.contacthdwidgets.models.ButtonStyle;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.RefreshWidgetOptions;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.utils.FontUtils;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.CallType;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetButton;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetColumnWidth;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetStyle;
import com.ua.selvirex.contacthdwidgets.widgetgroup.GroupWidgetService;
import com.ua.selvirex.contacthdwidgets.widgetlastcalllist.LastCallListWidgetService;
import com.ua.selvirex.contacthdwidgets.widgetlastsmslist.LastSmsListWidgetService;

/**
 * Holds no per-widget state; every builder is static and gets all inputs through its parameters.
 */
public class RemoteWidgetViewBuilder {
    /**
     * Lazily created holder for getInstance; the builders below do not read it.
     */
    private static RemoteWidgetViewBuilder instance = null;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static RemoteWidgetViewBuilder getInstance() {
        if (instance == null) {
            instance = new RemoteWidgetViewBuilder();
        }
        return instance;
    }


    //SINGLE WIDGET
    public static RemoteViews buildSingleWidgetView(Context context, Widget widget, User user, boolean isList, Class<? extends BroadcastReceiver> receiverClass) {
        // The layout resource comes from the widget style id, so every later view id must exist in
        // every single-widget style layout.
        RemoteViews rViews = new RemoteViews(context.getPackageName(), WidgetStyle.getWidgetStyleResId(widget.getWidgetStyleId()));
        View widgetView;
        try {
            // Inflates a real View from the same layout on this process; the name TextView is
            // taken from it below because styling and measuring it needs a live view, not
            // RemoteViews actions.
            widgetView = rViews.apply(context, null);
        } catch (Exception e) {
            // Any inflation failure swaps in the error layout, whose configure button opens the
            // editor for this widget's system id.
            rViews = buildErrorWidgetView(context, widget.getSystemId(), receiverClass);
            return rViews;
        }

        /**
         * UPGRADE BUTTON
         */

        if (!isList && widget.getUseTypeId() == 2 && !Preferences.getInstance().isFullVersionOrTrialPeriod()) {
            // The upgrade overlay is shown only outside list rows, when the use type id is 2 and
            // the app is neither full nor in trial; in every other case it is explicitly hidden.
            rViews.setViewVisibility(R.id.upgradeLayout, View.VISIBLE);
            RemoteViewClickActionUtils.startUpgradeActivity(context, rViews, R.id.upgradeButton, widget.getSystemId(), receiverClass);
        } else {
            rViews.setViewVisibility(R.id.upgradeLayout, View.GONE);
        }

        /**
         * PHOTO
         */

        if (widget.getPhotoVisibilityId() != null) {
            // WidgetDataHelper turns the stored visibility id into a View visibility constant.
            int state = WidgetDataHelper.getPhotoVisibilityState(widget);
            rViews.setViewVisibility(R.id.photo, state);
        }

        if (widget.getCanEditPhoto()) {
            // The user photo is applied only when it can be edited and a bitmap was produced;
            // otherwise the layout's default image stays.
            Bitmap photoBitmap = WidgetDataHelper.getUserPhotoBitmap(context, widget, user, false);
            if (photoBitmap != null) {
                rViews.setImageViewBitmap(R.id.photo, photoBitmap);
            }
        }

        /**
         * BACKGROUND
         */

        if (widget.getBackgroundAngleId() != null) {
            // The angle id selects a mask drawable; colour and alpha are then applied on top of
            // that same image view, so the mask must be set first.
            int angleMaskResId = WidgetDataHelper.getBackgroundAngleMaskResId(context, widget);
            rViews.setImageViewResource(R.id.background, angleMaskResId);
        }

        if (widget.getBackgroundColor() != null) {
            // setColorFilter tints the background mask with the stored ARGB colour.
            rViews.setInt(R.id.background, "setColorFilter", widget.getBackgroundColor());
        }

        if (widget.getBackgroundTransparency() != null) {
            // setImageAlpha takes 0 to 255, where 255 is opaque.
            rViews.setInt(R.id.background, "setImageAlpha", widget.getBackgroundTransparency());
        }


        /**
         * NAME
         */

        if (widget.getNamePositionId() != null) {
            // Gravity for the outer name layout positions the whole name block; the next call sets
            // gravity inside it.
            int position = WidgetDataHelper.getNamePositionState(widget);
            rViews.setInt(R.id.namePositionLayout, "setGravity", position);
        }

        if (widget.getNameGravity() != null){
            rViews.setInt(R.id.nameGravityLayout, "setGravity", widget.getNameGravity());
        }

        if (widget.getNameBackgroundAngleId() != null) {
            int angleMaskResId = WidgetDataHelper.getNameBackgroundAngleMaskResId(context, widget);
            rViews.setImageViewResource(R.id.nameBackground, angleMaskResId);
        }

        if (widget.getNameBackgroundColor() != null) {
            rViews.setInt(R.id.nameBackground, "setColorFilter", widget.getNameBackgroundColor());
        }

        if (widget.getNameBackgroundTransparency() != null) {
            rViews.setInt(R.id.nameBackground, "setImageAlpha", widget.getNameBackgroundTransparency());
        }

        // Computed once and used both to decide name visibility and as the rendered text.
        String formattedName = WidgetDataHelper.getFormattedName(widget, user);

        if (widget.getNameVisibilityId() != null) {
            // Passing whether the formatted name is non-empty lets the helper hide the name block
            // when there is nothing to show.
            int state = WidgetDataHelper.getNameVisibilityState(widget, !TextUtils.isEmpty(formattedName));
            rViews.setViewVisibility(R.id.nameLayout, state);
        }

        // Only visibility id 0 renders the name; other ids leave the text unrendered even when a
        // user is present.
        if (user != null && widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0) {
            // Edits to this TextView never reach rViews directly; they only matter through the
            // bitmap drawn from it below.
            TextView nameTextView = (TextView) widgetView.findViewById(R.id.name);
            if (nameTextView != null) {
                nameTextView.setText(formattedName);

                if (widget.getNameColor() != null) {
                    nameTextView.setTextColor(widget.getNameColor());
                }

                if (widget.getNameSize() != null) {
                    // Size is in scaled pixels, so it follows the system font scale.
                    nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.getNameSize());
                }

                if (widget.getNameMaxLines() != null) {
                    nameTextView.setMaxLines(widget.getNameMaxLines());
                }

                if (widget.getNameFontId() != null) {
                    String fontPath = WidgetDataHelper.getNameFontPath(widget);
                    // A custom Typeface cannot be set through RemoteViews, which is why the name
                    // is drawn into a bitmap instead of shown as text.
                    Typeface typeface = FontUtils.loadFontFromAsset(context.getAssets(), fontPath);
                    nameTextView.setTypeface(typeface);
                }

                // UNSPECIFIED lets the view report its natural width for the applied text, font
                // and size.
                nameTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

                Integer nameWidth = null;
                // List and stack widgets leave nameWidth null, so the bitmap width is left to
                // UIUtils.getBitmapByView.
                if (widget.getWidgetType() != WidgetType.last_call_list && widget.getWidgetType() != WidgetType.last_sms_list && widget.getWidgetType() != WidgetType.stack){
                    // A positive column width caps the name: with column 120 and measured 90 the
                    // width is 90, with measured 150 it is 120. With no column width,
                    // nameLayoutWidth caps it only when the text is wider, e.g. limit 100 and
                    // measured 150 gives 100.
                    int columnWidth = WidgetColumnWidth.getColumnWidth(widget);
                    if (columnWidth > 0) {
                        if (columnWidth > nameTextView.getMeasuredWidth()){
                            nameWidth = nameTextView.getMeasuredWidth();
                        } else {
                            nameWidth = columnWidth;
                        }
                    } else if (widget.getNameLayoutWidth() != null && nameTextView.getMeasuredWidth() > widget.getNameLayoutWidth()){
                        nameWidth = widget.getNameLayoutWidth();
                    } else {
                        nameWidth = nameTextView.getMeasuredWidth();
                    }
                }

                // The rendered name is shown in the image view and the plain text view is hidden,
                // so only the styled bitmap appears.
                Bitmap nameBitmap = UIUtils.getBitmapByView(nameTextView, nameWidth);
                rViews.setImageViewBitmap(R.id.nameImageView, nameBitmap);
                rViews.setViewVisibility(R.id.nameImageView, View.VISIBLE);
                rViews.setViewVisibility(R.id.name, View.GONE);
            }
        }



        /**
         * WIDGET CLICK ACTION ICON
         */

        int clickActionId = widget.getClickActionId();

        // clickActionId starts as the widget-wide action and may be replaced below by an action
        // stored for this user.
        if (widget.getClickActionIconVisibilityId() != null) {
            boolean containUserAction = false;
            if (user != null && !TextUtils.isEmpty(widget.getUsersClickAction())){
                // Entries are separated by "_" and each is userId@actionIndex; for "12@3_45@1" and
                // user id "45" the loop picks action 1.
                String[] clickActioArray = widget.getUsersClickAction().split("_");

                for (String userAction : clickActioArray){
                    String[] userActionArray = userAction.split("@");

                    String currentUserId = userActionArray[0];
                    // Each entry must contain "@" followed by an integer, or this parse throws.
                    int currentClickAction = Integer.valueOf(userActionArray[1]);

                    // The first entry whose id matches wins; later entries for the same user are
                    // ignored.
                    if (currentUserId.equals(user.getId())){
                        containUserAction = true;
                        clickActionId = currentClickAction;
                        break;
                    }
                }
            }

            if (containUserAction){
                // A per-user action always shows its icon at alpha 220, whatever the widget's icon
                // visibility id says.
                rViews.setViewVisibility(R.id.clickActionImage, View.VISIBLE);
                // The icon comes from the button in the widget's button style found by the action
                // id.
                Button button = WidgetButton.getItemById(context, widget.getButtonStyleId()).getButtons().get(clickActionId);
                rViews.setInt(R.id.clickActionImage, "setImageAlpha", 220);
                rViews.setImageViewResource(R.id.clickActionImage, button.getImageResId());
            } else {
                // Without a per-user action, the stored visibility applies and the icon image is
                // only set when the id is 0.
                int state = WidgetDataHelper.getClickActionIconVisibilityState(widget);
                rViews.setViewVisibility(R.id.clickActionImage, state);

                if (widget.getClickActionIconVisibilityId() == 0) {
                    Button button = WidgetButton.getItemById(context, widget.getButtonStyleId()).getButtons().get(clickActionId);
                    rViews.setInt(R.id.clickActionImage, "setImageAlpha", 220);
                    rViews.setImageViewResource(R.id.clickActionImage, button.getImageResId());
                }
            }
        }


        /**
         * MESSAGE
         */

        if (widget.getMessageTypeId() != null) {
            // Message text is produced by WidgetDataHelper from the message type, widget and user.
            String message = WidgetDataHelper.getMessageText(context, widget, user);
            rViews.setTextViewText(R.id.message, message);
        }

        if (widget.getMessageColor() != null){
            rViews.setTextColor(R.id.message, widget.getMessageColor());
        }

        /**
         * DATE
         */

        if (widget.getDateColor() != null){
            // The date colour doubles as the switch for filling in the date: without it the date
            // text is never set.
            rViews.setTextColor(R.id.date, widget.getDateColor());
        }

        if (user != null && widget.getDateColor() != null){
            // The date comes from the user's SMS contact; with no such contact the layout keeps
            // its default text.
            Contact contact = Contact.getContactByType(ContactType.sms, user.getContacts());
            if (contact != null) {
                // Relative form with seconds resolution for times within a week, e.g. "5 minutes
                // ago"; older times switch to a date.
                String date = DateUtils.getRelativeDateTimeString(context, contact.getLastMessageDate(), DateUtils.SECOND_IN_MILLIS, DateUtils.WEEK_IN_MILLIS, 0).toString();
                rViews.setTextViewText(R.id.date, date);
            }
        }

        /**
         * PHONE NUMBER
         */

        if (widget.getPhoneNumberColor() != null){
            // As with the date, a null phone number colour also leaves the phone number text
            // unset.
            rViews.setTextColor(R.id.phoneNumber, widget.getPhoneNumberColor());
        }

        if (user != null && widget.getPhoneNumberColor() != null){
            // The shown number is that of the user's call contact.
            Contact contact = Contact.getContactByType(ContactType.call, user.getContacts());
            if (contact != null) {
                rViews.setTextViewText(R.id.phoneNumber, contact.getPhoneNumber());
            }
        }

        /**
         * CALL TYPE
         */

        if (user != null){
            // The call type icon is set whenever the call contact has a call type, with no widget
            // setting gating it.
            Contact contact = Contact.getContactByType(ContactType.call, user.getContacts());
            if (contact != null && contact.getCallType() != null){
                int callTypeResId = CallType.getCallTypeResId(contact.getCallType());
                rViews.setImageViewResource(R.id.callType, callTypeResId);
            }
        }

        /**
         * MISSED EVENTS
         */

        if (widget.getCanShowMissedEventsBadge() != null && widget.getCanShowMissedEventsBadge()) {
            // Fills every missed-event badge in the widget from the user's data.
            WidgetDataHelper.setAllMissedEventsData(widget, user, rViews);
        }


        /**
         * BUTTONS
         */

        if (widget.getButtonIds() != null) {
            // The button style supplies both the nested button layout and the button list that ids
            // index into.
            ButtonStyle buttonStyle = WidgetButton.getItemById(context, widget.getButtonStyleId());
            // Ids are comma separated and position i maps to slot i: "3,0,5" fills slot 0 with
            // button 3, hides slot 1 and fills slot 2 with button 5.
            String[] buttonArray = widget.getButtonIds().split(",");
            for (int i = 0; i < buttonArray.length; i++) {
                int layoutId = WidgetButton.getButtonLayoutIdByPosition(i);
                int buttonId = Integer.valueOf(buttonArray[i]);
                if (buttonId != 0) {
                    Button button = buttonStyle.getButtons().get(buttonId);
                    // Each button gets its own nested RemoteViews built from the style's button
                    // layout.
                    RemoteViews buttonRViews = new RemoteViews(context.getPackageName(), buttonStyle.getViewResId());

                    // The button image is a bitmap from WidgetDataHelper using the widget's button
                    // colour.
                    Bitmap buttonBitmap = WidgetDataHelper.getButtonBitmap(context, widget, button, widget.getButtonColor());
                    buttonRViews.setImageViewBitmap(R.id.image, buttonBitmap);

                    // Clears whatever the slot already holds so exactly one button ends up in it.
                    rViews.removeAllViews(layoutId);
                    rViews.addView(layoutId, buttonRViews);
                    rViews.setViewVisibility(layoutId, View.VISIBLE);

                    if (receiverClass != null) {
                        // The click is bound on the slot container, not the nested button view,
                        // and carries the button type.
                        RemoteViewClickActionUtils.startWidgetButtonClickActivity(context, rViews, layoutId, widget.getSystemId(), user, button.getType(), isList, receiverClass);
                    }

                    // Only call, vk and sms buttons get unread or missed counts on their own
                    // nested views; other types get no badge.
                    switch (button.getType()) {
                        case call:
                            WidgetDataHelper.setMissedCallData(user, buttonRViews);
                            break;
                        case vk:
                            WidgetDataHelper.setUnreadVkCountData(user, buttonRViews);
                            break;
                        case sms:
                            WidgetDataHelper.setUnreadSmsCountData(user, buttonRViews);
                            break;
                    }
                } else {
                    rViews.setViewVisibility(layoutId, View.GONE);
                }
            }
        }

        if (receiverClass != null) {
            // Uses clickActionId after any per-user override, so the icon and the tap action
            // agree.
            RemoteViewClickActionUtils.startWidgetClickActivity(context, rViews, R.id.widget, widget, user, clickActionId, isList, receiverClass);
            RemoteViewClickActionUtils.startTextClickActivity(context, rViews, R.id.message, widget, user, isList, receiverClass);
        }

        return rViews;
    }


    /**
     * Refreshes only the parts that change between builds, the missed-event badges and message
     * text and colour, on an existing rViews. Its layout must contain the same ids as the
     * single-widget layout.
     */
    public static void updateDynamicData(Context context, RemoteViews rViews, Widget widget, User user){
        if (widget.getCanShowMissedEventsBadge() != null && widget.getCanShowMissedEventsBadge()) {
            WidgetDataHelper.setAllMissedEventsData(widget, user, rViews);
        }

        if (widget.getMessageTypeId() != null) {
            String message = WidgetDataHelper.getMessageText(context, widget, user);
            rViews.setTextViewText(R.id.message, message);
        }

        if (widget.getMessageColor() != null){
            rViews.setTextColor(R.id.message, widget.getMessageColor());
        }
    }


    //GROUP WIDGET
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static RemoteViews buildGroupWidgetView(Context context, Widget widget, Class<? extends BroadcastReceiver> receiverClass, RefreshWidgetOptions refreshWidgetOptions){
        // The false argument picks one of the two group style layouts by WidgetStyle's rule.
        RemoteViews rViews = new RemoteViews(context.getPackageName(), WidgetStyle.getGroupWidgetStyleResId(widget.getWidgetGroupStyleId(), false));

        /**
         * UPGRADE BUTTON
         */

        if (widget.getUseTypeId() == 2 && !Preferences.getInstance().isFullVersionOrTrialPeriod()){
            // Same upgrade rule as the single widget, but there is no list-row exception here.
            rViews.setViewVisibility(R.id.upgradeLayout, View.VISIBLE);
            RemoteViewClickActionUtils.startUpgradeActivity(context, rViews, R.id.upgradeButton, widget.getSystemId(), receiverClass);
        } else {
            rViews.setViewVisibility(R.id.upgradeLayout, View.GONE);
        }


        /**
         * BACKGROUND
         */

        if (widget.getCanEditGroupBackgroundAngleId() || widget.getGroupBackgroundAngleId() != null){
            // The angle mask is set when it can be edited or a value is stored, while colour and
            // alpha below need both the edit flag and a value.
            int angleMaskResId = WidgetDataHelper.getGroupBackgroundAngleMaskResId(widget);
            rViews.setImageViewResource(R.id.background, angleMaskResId);
        }

        if (widget.getCanEditGroupBackgroundColor() && widget.getGroupBackgroundColor() != null){
            rViews.setInt(R.id.background, "setColorFilter", widget.getGroupBackgroundColor());
        }

        if (widget.getCanEditGroupBackgroundTransparency() && widget.getGroupBackgroundTransparency() != null){
            rViews.setInt(R.id.background, "setImageAlpha", widget.getGroupBackgroundTransparency());
        }

        
        rViews.setViewVisibility(R.id.list, View.VISIBLE);
        // The remote adapter creates the list rows through the group service for this widget's
        // system id.
        rViews.setRemoteAdapter(R.id.list, GroupWidgetService.getServiceIntent(context, widget.getSystemId(), refreshWidgetOptions));
        // Rows supply fill-in intents that are merged into this template, so each row does not
        // need its own pending intent.
        rViews.setPendingIntentTemplate(R.id.list, RemoteViewClickActionUtils.getRedirectPendingIntentForGroup(context, widget.getSystemId(), receiverClass));

        return rViews;
    }

    //FOLDER WIDGET
    public static RemoteViews buildFolderWidgetView(Context context, Widget widget, boolean isShortCut){
        // Folders reuse the group style layouts, so those layouts must contain the name, photo and
        // click icon ids used below.
        RemoteViews rViews = new RemoteViews(context.getPackageName(), WidgetStyle.getGroupWidgetStyleResId(widget.getWidgetGroupStyleId(), false));
        // Unlike the single widget, an inflation failure here is not caught and propagates to the
        // caller.
        View widgetView = rViews.apply(context, null);

        /**
         * PHOTO
         */

        if (widget.getCanEditPhoto()) {
            // The folder photo comes from WidgetDataHelper.getFolderPhotoBitmap; a null bitmap
            // keeps the layout default.
            Bitmap photoBitmap = WidgetDataHelper.getFolderPhotoBitmap(context, widget);
            if (photoBitmap != null) {
                rViews.setImageViewBitmap(R.id.photo, photoBitmap);
            }
        }

        /**
         * NAME
         */

        if (widget.getCanEditNamePositionId() || widget.getNamePositionId() != null) {
            // Name position and name background angle apply when editable or when a value is set;
            // colour and alpha need both.
            int position = WidgetDataHelper.getNamePositionState(widget);
            rViews.setInt(R.id.namePositionLayout, "setGravity", position);
        }

        if (widget.getCanEditNameBackgroundAngleId() || widget.getNameBackgroundAngleId() != null){
            int angleMaskResId = WidgetDataHelper.getNameBackgroundAngleMaskResId(context, widget);
            rViews.setImageViewResource(R.id.nameBackground, angleMaskResId);
        }

        if (widget.getCanEditNameBackgroundColor() && widget.getNameBackgroundColor() != null){
            rViews.setInt(R.id.nameBackground, "setColorFilter", widget.getNameBackgroundColor());
        }

        if (widget.getCanEditNameBackgroundTransparency() && widget.getNameBackgroundTransparency() != null){
            rViews.setInt(R.id.nameBackground, "setImageAlpha", widget.getNameBackgroundTransparency());
        }

        if (widget.getNameVisibilityId() != null) {
            // Visibility depends on the folder name, not on any user name.
            int state = WidgetDataHelper.getNameVisibilityState(widget, !TextUtils.isEmpty(widget.getFolderName()));
            rViews.setViewVisibility(R.id.nameLayout, state);
        }

        // Renders the folder name only when it is non-empty and visibility id is 0, with the same
        // bitmap approach as the single widget.
        if (widgetView != null && !TextUtils.isEmpty(widget.getFolderName()) && widget.getNameVisibilityId() != null && widget.getNameVisibilityId() == 0) {
            TextView nameTextView = (TextView) widgetView.findViewById(R.id.name);
            nameTextView.setText(widget.getFolderName());

            if (widget.getNameColor() != null) {
                nameTextView.setTextColor(widget.getNameColor());
            }

            if (widget.getNameSize() != null) {
                nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, widget.getNameSize());
            }

            if (widget.getNameMaxLines() != null) {
                nameTextView.setMaxLines(widget.getNameMaxLines());
            }

            if (widget.getNameFontId() != null) {
                String fontPath = WidgetDataHelper.getNameFontPath(widget);
                Typeface typeface = FontUtils.loadFontFromAsset(context.getAssets(), fontPath);
                nameTextView.setTypeface(typeface);
            }

            nameTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            Integer nameWidth = null;

            // Only nameLayoutWidth can cap the width: limit 100 and measured 150 gives 100;
            // otherwise nameWidth stays null.
            if (widget.getNameLayoutWidth() != null && nameTextView.getMeasuredWidth() > widget.getNameLayoutWidth()) {
                nameWidth = widget.getNameLayoutWidth();
            }

            Bitmap nameBitmap = UIUtils.getBitmapByView(nameTextView, nameWidth);
            rViews.setImageViewBitmap(R.id.nameImageView, nameBitmap);
            rViews.setViewVisibility(R.id.nameImageView, View.VISIBLE);
            rViews.setViewVisibility(R.id.name, View.GONE);
        }

        /**
         * MISSED EVENTS
         */
        if (widget.getCanShowMissedEventsBadge() != null && widget.getCanShowMissedEventsBadge()) {
            // Badges here are filled from all users in the folder rather than a single user.
            WidgetDataHelper.setAllMissedEventsData(widget, widget.getUsers(), rViews);
        }

        /**
         * WIDGET CLICK ACTION ICON
         */
        if (widget.getClickActionIconVisibilityId() != null) {
            // The icon image is set only for visibility id 0, using the widget-wide click action,
            // with no per-user override.
            int state = WidgetDataHelper.getClickActionIconVisibilityState(widget);
            rViews.setViewVisibility(R.id.clickActionImage, state);

            if (widget.getClickActionIconVisibilityId() == 0) {
                ButtonStyle buttonStyle = WidgetButton.getItemById(context, widget.getButtonStyleId());
                Button button = buttonStyle.getButtons().get(widget.getClickActionId());
                rViews.setInt(R.id.clickActionImage, "setImageAlpha", 220);
                rViews.setImageViewResource(R.id.clickActionImage, button.getImageResId());
            }
        }

        /**
         * CLICK ACTION
         */

        if (!isShortCut) {
            // Shortcut builds get no tap action; otherwise tapping opens the folder list for this
            // widget.
            RemoteViewClickActionUtils.startOpenFolderListActivity(context, rViews, R.id.widget, widget.getSystemId());
        }

        return rViews;
    }


    //SPECIAL
    public static RemoteViews buildErrorWidgetView(Context context, int widgetId, Class<? extends BroadcastReceiver> receiverClass){
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_error);
        RemoteViewClickActionUtils.startWidgetEditorActivity(context, remoteViews, R.id.configureButton, widgetId, receiverClass);
        return remoteViews;
    }

    public static RemoteViews buildNoPermissionWidgetView(Context context, Widget widget, Class<? extends BroadcastReceiver> receiverClass){
        // Layout whose next button starts the permission request flow for this widget.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_no_permission);
        RemoteViewClickActionUtils.startRequestPermissionActivity(context, remoteViews, R.id.nextButton, widget.getSystemId(), receiverClass);
        return remoteViews;
    }



    //LAST SMS LIST WIDGET
    @TargetApi(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static RemoteViews buildLastSmsListView(Context context, Widget widget, Class<? extends BroadcastReceiver> receiverClass) {
        RemoteViews rViews = new RemoteViews(context.getPackageName(), WidgetStyle.getGroupWidgetStyleResId(widget.getWidgetGroupStyleId(), false));

        /**
         * BACKGROUND
         */

        if (widget.getCanEditGroupBackgroundAngleId() || widget.getGroupBackgroundAngleId() != null){
            int angleMaskResId = WidgetDataHelper.getGroupBackgroundAngleMaskResId(widget);
            rViews.setImageViewResource(R.id.background, angleMaskResId);
        }

        if (widget.getCanEditGroupBackgroundColor() && widget.getGroupBackgroundColor() != null){
            rViews.setInt(R.id.background, "setColorFilter", widget.getGroupBackgroundColor());
        }

        if (widget.getCanEditGroupBackgroundTransparency() && widget.getGroupBackgroundTransparency() != null){
            rViews.setInt(R.id.background, "setImageAlpha", widget.getGroupBackgroundTransparency());
        }


        rViews.setViewVisibility(R.id.list, View.VISIBLE);
        // The service intent is keyed by the widget's system id only, without refresh options.
        rViews.setRemoteAdapter(R.id.list, LastSmsListWidgetService.getLastSmsListWidgetServiceIntent(context, widget.getSystemId()));
        // Shares the group redirect template, so SMS rows must send fill-in intents that it
        // understands.
        rViews.setPendingIntentTemplate(R.id.list, RemoteViewClickActionUtils.getRedirectPendingIntentForGroup(context, widget.getSystemId(), receiverClass));

        return rViews;
    }

    //LAST CALL LIST WIDGET
    @TargetApi(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public static RemoteViews buildLastCallListView(Context context, Widget widget, Class<? extends BroadcastReceiver> receiverClass) {
        RemoteViews rViews = new RemoteViews(context.getPackageName(), WidgetStyle.getGroupWidgetStyleResId(widget.getWidgetGroupStyleId(), false));

        /**
         * BACKGROUND
         */

        if (widget.getCanEditGroupBackgroundAngleId() || widget.getGroupBackgroundAngleId() != null){
            int angleMaskResId = WidgetDataHelper.getGroupBackgroundAngleMaskResId(widget);
            rViews.setImageViewResource(R.id.background, angleMaskResId);
        }

        if (widget.getCanEditGroupBackgroundColor() && widget.getGroupBackgroundColor() != null){
            rViews.setInt(R.id.background, "setColorFilter", widget.getGroupBackgroundColor());
        }

        if (widget.getCanEditGroupBackgroundTransparency() && widget.getGroupBackgroundTransparency() != null){
            rViews.setInt(R.id.background, "setImageAlpha", widget.getGroupBackgroundTransparency());
        }


        rViews.setViewVisibility(R.id.list, View.VISIBLE);
        // Rows are served by the call list service for this widget's system id.
        rViews.setRemoteAdapter(R.id.list, LastCallListWidgetService.getLastCallListWidgetServiceIntent(context, widget.getSystemId()));
        rViews.setPendingIntentTemplate(R.id.list, RemoteViewClickActionUtils.getRedirectPendingIntentForGroup(context, widget.getSystemId(), receiverClass));

        return rViews;
    }

}
