/*
 * Builds what a home-screen widget shows. It writes missed-event badge counts into a given
 * RemoteViews and makes contact photos and folder images, passing them through masks, frames and
 * color fills. It also looks up resource ids, font paths, visibility and position states from the
 * option ids stored on the Widget. Static singleton managers carry state across calls: the bitmap
 * cache keeps prepared photos under keys derived from the widget id, and the processing manager
 * does the masking, tinting and collage work. Badge methods read the badge toggles from
 * Preferences on every call, so a changed setting shows up on the next update.
 */
package com.ua.selvirex.contacthdwidgets.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.ua.selvirex.contacthdwidgets.R;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSize;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;
import com.ua.selvirex.contacthdwidgets.models.AngleSize;
import com.ua.selvirex.contacthdwidgets.models.Background;
import com.ua.selvirex.contacthdwidgets.models.Button;
import com.ua.selvirex.contacthdwidgets.models.Contact;
import com.ua.selvirex.contacthdwidgets.models.Mask;
import com.ua.selvirex.contacthdwidgets.models.Position;
import com.ua.selvirex.contacthdwidgets.models.TextFont;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.models.Visibility;
import com.ua.selvirex.contacthdwidgets.models.Widget;
import com.ua.selvirex.contacthdwidgets.utils.BitmapCacheManager;
import com.ua.selvirex.contacthdwidgets.utils.BitmapProcessingManager;
import com.ua.selvirex.contacthdwidgets.utils.BytesBitmap;
import com.ua.selvirex.contacthdwidgets.utils.FontUtils;
import com.ua.selvirex.contacthdwidgets.utils.Preferences;
import com.ua.selvirex.contacthdwidgets.utils.UIUtils;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.FolderImageMask;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.PreviewPhoto;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetAngleSize;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetBackground;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetPhotoMask;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetPosition;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetTextFont;
import com.ua.selvirex.contacthdwidgets.widget.widgetdata.WidgetVisibility;

import java.util.ArrayList;

public class WidgetDataHelper {

    /**
     * Shared cache singleton; getUserPhotoBitmap stores finished, already-masked photos here, so
     * later calls with the same key return them without decoding or masking again.
     */
    public static BitmapCacheManager bitmapCacheManager = BitmapCacheManager.getInstance();
    private static BitmapProcessingManager bitmapProcessingManager = BitmapProcessingManager.getInstance();
    private static Preferences preferences = Preferences.getInstance();

    /**
     * Shows one user's missed-event total in missedEventsCountTextView, or hides it when the total
     * is zero. INVISIBLE keeps the view's layout space. When all three badge toggles are off, the
     * contacts are never examined and the badge is hidden.
     */
    public static void setAllMissedEventsData(Widget widget, User user, RemoteViews remoteViews) {
        int count = 0;
        boolean callEnabled = preferences.isCallBadgesEnabled();
        boolean smsEnabled = preferences.isSmsBadgesEnabled();
        boolean vkEnabled = preferences.isVkBadgesEnabled();
        if (callEnabled || smsEnabled || vkEnabled) {
            count = getMissedEventsCount(widget, user, callEnabled, smsEnabled, vkEnabled);
        }
        if (count > 0) {
            remoteViews.setViewVisibility(R.id.missedEventsCountTextView, View.VISIBLE);
            remoteViews.setTextViewText(R.id.missedEventsCountTextView, String.valueOf(count));
        } else {
            remoteViews.setViewVisibility(R.id.missedEventsCountTextView, View.INVISIBLE);
        }
    }

    /**
     * Multi-user variant: sums each user's count under the same click action. For example, users
     * with 2 and 3 missed events give a badge of "5". An empty list, or all toggles off, leaves 0
     * and hides the badge.
     */
    public static void setAllMissedEventsData(Widget widget, ArrayList<User> users, RemoteViews remoteViews) {
        int count = 0;
        boolean callEnabled = preferences.isCallBadgesEnabled();
        boolean smsEnabled = preferences.isSmsBadgesEnabled();
        boolean vkEnabled = preferences.isVkBadgesEnabled();
        if (callEnabled || smsEnabled || vkEnabled) {
            for (User user : users) {
                count += getMissedEventsCount(widget, user, callEnabled, smsEnabled, vkEnabled);
            }
        }
        if (count > 0) {
            remoteViews.setViewVisibility(R.id.missedEventsCountTextView, View.VISIBLE);
            remoteViews.setTextViewText(R.id.missedEventsCountTextView, String.valueOf(count));
        } else {
            remoteViews.setViewVisibility(R.id.missedEventsCountTextView, View.INVISIBLE);
        }
    }

    /**
     * Picks which contacts count from the widget's click action. For none, it adds every non-null
     * contact whose type string is call, sms or vk and whose toggle is on. For call_sms_list, it
     * adds only the call and sms contacts, and vk is ignored. For any other action, it counts only
     * the contact of that action's type, and only if that type is call, sms or vk with its toggle
     * on. So an fb action always yields 0 here.
     */
    private static int getMissedEventsCount(Widget widget, User user, boolean callEnabled, boolean smsEnabled, boolean vkEnabled) {
        int count = 0;
        switch (ContactType.getContactTypeById(widget.getClickActionId())) {
            case none: {
                for (Contact contact : user.getContacts().values()) {
                    if (contact != null && contact.getMissedCount() > 0) {
                        // Types are compared as the literal strings "call", "sms" and "vk", so a
                        // contact of any other type never adds to the badge.
                        if ((contact.getType().equals("call") && callEnabled)
                                || (contact.getType().equals("sms") && smsEnabled)
                                || (contact.getType().equals("vk") && vkEnabled)) {
                            count += contact.getMissedCount();
                        }
                    }
                }
                break;
            }
            case call_sms_list: {
                if (callEnabled) {
                    Contact callContact = Contact.getContactByType(ContactType.call, user.getContacts());
                    if (callContact != null) {
                        // Plain assignment is fine because count is still 0 here. The sms count is
                        // then added, so 2 missed calls and 3 unread sms give 5.
                        count = callContact.getMissedCount();
                    }
                }
                if (smsEnabled) {
                    Contact smsContact = Contact.getContactByType(ContactType.sms, user.getContacts());
                    if (smsContact != null) {
                        count += smsContact.getMissedCount();
                    }
                }
                break;
            }
            default: {
                Contact contact = Contact.getContactByType(ContactType.getContactTypeById(widget.getClickActionId()), user.getContacts());
                if (contact != null && contact.getMissedCount() > 0) {
                    if ((contact.getType().equals("call") && callEnabled)
                            || (contact.getType().equals("sms") && smsEnabled)
                            || (contact.getType().equals("vk") && vkEnabled)) {
                        count = contact.getMissedCount();
                    }
                }
                break;
            }
        }
        return count;
    }

    /**
     * Call badge for a single-contact view. It shows the missed-call count in R.id.count, or hides
     * the view when there is no call contact or the count is zero.
     */
    public static void setMissedCallData(User user, RemoteViews remoteViews) {
        Contact missedCallContact = Contact.getContactByType(ContactType.call, user.getContacts());
        if (missedCallContact != null && missedCallContact.getMissedCount() > 0) {
            remoteViews.setViewVisibility(R.id.count, View.VISIBLE);
            remoteViews.setTextViewText(R.id.count, String.valueOf(missedCallContact.getMissedCount()));
        } else {
            remoteViews.setViewVisibility(R.id.count, View.INVISIBLE);
        }
    }

    /**
     * Same pattern as the call badge, using the sms contact's unread count.
     */
    public static void setUnreadSmsCountData(User user, RemoteViews remoteViews) {
        Contact smsContact = Contact.getContactByType(ContactType.sms, user.getContacts());
        if (smsContact != null && smsContact.getMissedCount() > 0) {
            remoteViews.setViewVisibility(R.id.count, View.VISIBLE);
            remoteViews.setTextViewText(R.id.count, String.valueOf(smsContact.getMissedCount()));
        } else {
            remoteViews.setViewVisibility(R.id.count, View.INVISIBLE);
        }
    }

    /**
     * Same pattern, using the fb contact. Unlike the badge totals above, this does not check any
     * Preferences toggle.
     */
    public static void setUnreadFbCountData(User user, RemoteViews remoteViews) {
        Contact fbContact = Contact.getContactByType(ContactType.fb, user.getContacts());
        if (fbContact != null && fbContact.getMissedCount() > 0) {
            remoteViews.setViewVisibility(R.id.count, View.VISIBLE);
            remoteViews.setTextViewText(R.id.count, String.valueOf(fbContact.getMissedCount()));
        } else {
            remoteViews.setViewVisibility(R.id.count, View.INVISIBLE);
        }
    }

    public static void setUnreadVkCountData(User user, RemoteViews remoteViews) {
        Contact vkContact = Contact.getContactByType(ContactType.vk, user.getContacts());
        if (vkContact != null && vkContact.getMissedCount() > 0) {
            remoteViews.setViewVisibility(R.id.count, View.VISIBLE);
            // Counts above 10 are capped as the text "10+", while exactly 10 still shows "10".
            remoteViews.setTextViewText(R.id.count, vkContact.getMissedCount() > 10 ? "10+" : String.valueOf(vkContact.getMissedCount()));
        } else {
            remoteViews.setViewVisibility(R.id.count, View.INVISIBLE);
        }
    }

    /**
     * Renders text as an image by setting the font and text on the caller's TextView, which is
     * changed in place, and then drawing that view to a bitmap. A RemoteViews cannot be given a
     * custom Typeface directly, so text shown in a custom font has to reach the widget as a
     * bitmap.
     */
    public static Bitmap getTextBitmap(Context context, String text, int fontId, TextView textView) {
        TextFont textFont = WidgetTextFont.getItemById(fontId);
        Typeface tf = FontUtils.loadFontFromAsset(context.getAssets(), textFont.getFontPath());
        textView.setTypeface(tf);
        textView.setText(text);
        return UIUtils.getBitmapByView(textView, null);
    }

    /**
     * Returns the photo for one widget slot. The cache key combines the widget id with the call
     * contact's lookup key for the last-call and last-sms list widgets, and with the user id for
     * other widgets. It uses a fixed suffix when the user has no image, and the preview resource
     * id when user is null. Keying by widget id lets two widgets with different masks hold
     * different prepared bitmaps for the same contact.
     */
    public static Bitmap getUserPhotoBitmap(Context context, Widget widget, User user, boolean forPreview) {
        String resultKey;
        Bitmap resultBitmap;

        if (user != null) {
            if (user.isHaveImage()) {
                if (widget.getWidgetType() == WidgetType.last_call_list || widget.getWidgetType() == WidgetType.last_sms_list) {
                    Contact callContact = Contact.getContactByType(ContactType.call, user.getContacts());
                    resultKey = widget.getId() + callContact.getLookupKey();
                } else {
                    resultKey = widget.getId() + user.getId();
                }
            } else {
                resultKey = String.valueOf(widget.getId() + "2130838156");
            }
        } else {
            int resId = PreviewPhoto.getResIdBySizeType(widget.getPhotoSize());
            resultKey = String.valueOf(widget.getId() + resId);
        }

        resultBitmap = bitmapCacheManager.getPreparedBitmap(resultKey);

        // A preview always rebuilds the photo, ignoring any cached copy, and then overwrites the
        // cache entry under the same key. forPreview is also passed on so PhotoSize can pick the
        // photo URI for that case.
        if (forPreview || resultBitmap == null) {

            if (user != null) {
                if (user.isHaveImage()) {
                    Uri photoUri = PhotoSize.getPhotoUriBySizeType(user, widget.getPhotoSize(), forPreview);
                    // no_photo is the fallback resource handed to the cache, for when the file at
                    // photoUri cannot be loaded.
                    resultBitmap = bitmapCacheManager.getBitmapFromFile(context, photoUri, R.drawable.no_photo);
                } else {
                    resultBitmap = bitmapCacheManager.getBitmapFromResource(context, R.drawable.no_photo);
                }
            } else {
                int resId = PreviewPhoto.getResIdBySizeType(widget.getPhotoSize());
                resultBitmap = bitmapCacheManager.getBitmapFromResource(context, resId);
            }

            // The mask, frame, border color and border size are applied only when the widget
            // allows mask editing. Because the masked result is what gets cached, later cache hits
            // skip this work. A change to the mask settings therefore needs the cached entry to be
            // replaced, which a forPreview call does.
            if (widget.getCanEditMaskId()) {
                Mask currentMask = WidgetPhotoMask.getItemById(widget.getMaskId());
                resultBitmap = bitmapProcessingManager.getBitmapByMaskWithFrame(context, resultBitmap,
                        currentMask.getSvgMaskResId(), currentMask.getFrameResId(), widget.getBorderColor(), widget.getBorderSize(), 0);
            }
            bitmapCacheManager.addPreparedBitmap(resultKey, resultBitmap);
        }
        return resultBitmap;
    }

    /**
     * Builds a folder collage from several users' photos. A null entry in users puts in the
     * preview placeholder image for the widget's photo size. A user photo that fails to load, with
     * fallback 0 and a null result, is simply left out. If nothing is collected, including for an
     * empty list, a single no_photo image is used. The result is not cached here.
     */
    public static Bitmap getPrepareFolderBitmap(Context context, Widget widget, ArrayList<User> users, boolean forPreview) {
        ArrayList<Bitmap> photoCollage = new ArrayList<>();

        for (User user : users) {
            if (user != null) {
                Uri photoUri = PhotoSize.getPhotoUriBySizeType(user, widget.getPhotoSize(), forPreview);
                Bitmap tempBitmap = bitmapCacheManager.getBitmapFromFile(context, photoUri, 0);
                if (tempBitmap != null) {
                    photoCollage.add(tempBitmap);
                }
            } else {
                int resId = PreviewPhoto.getResIdBySizeType(widget.getPhotoSize());
                Bitmap tempBitmap = bitmapCacheManager.getBitmapFromResource(context, resId);
                photoCollage.add(tempBitmap);
            }
        }

        if (photoCollage.size() == 0) {
            Bitmap tempBitmap = bitmapCacheManager.getBitmapFromResource(context, R.drawable.no_photo);
            photoCollage.add(tempBitmap);
        }

        return bitmapProcessingManager.getCollageBitmap(photoCollage, BitmapProcessingManager.ImageType.small, 0);
    }

    /**
     * Decodes the folder photo bytes stored on the widget. The photo mask and frame are added only
     * when mask editing is allowed, no folder image mask is chosen (id 0), and decoding produced a
     * bitmap. Otherwise the decoded bitmap, which may be null, is returned unchanged.
     */
    public static Bitmap getFolderPhotoBitmap(Context context, Widget widget) {
        Bitmap resultBitmap;

        byte[] folderMaskImage = widget.getFolderPhotoByteArray();
        resultBitmap = BytesBitmap.getBitmap(folderMaskImage);

        if (widget.getCanEditMaskId() && widget.getFolderImageMaskId() == 0) {
            if (resultBitmap != null) {
                Mask mask = WidgetPhotoMask.getHashMap().get(widget.getMaskId());
                resultBitmap = bitmapProcessingManager.getBitmapByMaskWithFrame(context, resultBitmap,
                        mask.getSvgMaskResId(), mask.getFrameResId(), widget.getBorderColor(), widget.getBorderSize(), 0);
            }
        }
        return resultBitmap;
    }

    /**
     * Returns null when no folder image mask is chosen (id 0). Otherwise it loads the mask
     * drawable, tints it when color editing is allowed, and then adds a border frame only when
     * border size is non-null and positive.
     */
    public static Bitmap getFolderMaskBitmap(Context context, Widget widget) {
        Bitmap resultBitmap = null;
        if (widget.getFolderImageMaskId() != 0) {
            Mask mask = FolderImageMask.getHashMap().get(widget.getFolderImageMaskId());
            resultBitmap = bitmapCacheManager.getBitmapFromResource(context, mask.getMaskResId());

            // When color editing is off, 0 is passed to the frame step in place of the folder
            // color.
            Integer imageColor = widget.getCanEditFolderImageColor() ? widget.getFolderImageColor() : 0;
            if (widget.getCanEditFolderImageColor()) {
                resultBitmap = bitmapProcessingManager.getFillInColorBitmap(resultBitmap, widget.getFolderImageColor());
            }

            if (widget.getBorderSize() != null && widget.getBorderSize() > 0) {
                resultBitmap = bitmapProcessingManager.getBitmapByMaskWithFrame(context, resultBitmap,
                        mask.getSvgMaskResId(), 0, widget.getBorderColor(), widget.getBorderSize(), imageColor);
            }
        }
        return resultBitmap;
    }

    /**
     * A background id of 0 means no background and maps to empty_image. Any other id is looked up
     * in the background table.
     */
    public static int getBackgroundResId(Context context, Widget widget) {
        int resId;
        if (widget.getBackgroundId() != 0) {
            Background background = WidgetBackground.getHashMap().get(widget.getBackgroundId());
            resId = background.getResId();
        } else {
            resId = R.drawable.empty_image;
        }
        return resId;
    }

    /**
     * Unlike getBackgroundResId, this treats a null group background id the same as 0, both giving
     * empty_image.
     */
    public static int getGroupBackgroundResId(Context context, Widget widget) {
        int resId;
        if (widget.getGroupBackgroundId() == null || widget.getGroupBackgroundId() == 0) {
            resId = R.drawable.empty_image;
        } else {
            Background background = WidgetBackground.getHashMap().get(widget.getGroupBackgroundId());
            resId = background.getResId();
        }
        return resId;
    }

    /**
     * Maps the name-background corner option to its mask drawable through the angle-size table.
     * The two methods below do the same for the main and group backgrounds.
     */
    public static int getNameBackgroundAngleMaskResId(Context context, Widget widget) {
        AngleSize angleSize = WidgetAngleSize.getItemById(widget.getNameBackgroundAngleId());
        return angleSize.getMaskResId();
    }


    public static int getBackgroundAngleMaskResId(Context context, Widget widget) {
        AngleSize angleSize = WidgetAngleSize.getItemById(widget.getBackgroundAngleId());
        return angleSize.getMaskResId();
    }

    public static int getGroupBackgroundAngleMaskResId(Widget widget) {
        AngleSize angleSize = WidgetAngleSize.getItemById(widget.getGroupBackgroundAngleId());
        return angleSize.getMaskResId();
    }

    /**
     * Resolves the widget's name font id to the asset path that FontUtils loads.
     */
    public static String getNameFontPath(Widget widget) {
        TextFont textFont = WidgetTextFont.getItemById(widget.getNameFontId());
        return textFont.getFontPath();
    }


    /**
     * Starts from the configured name visibility. If it is VISIBLE but the caller passes showName
     * false, non-single widget types get INVISIBLE, which keeps the space, and single types get
     * GONE. For example, VISIBLE with showName false on a group widget returns INVISIBLE. In every
     * other case the configured value is returned unchanged, so a configured GONE stays GONE even
     * when showName is true.
     */
    public static int getNameVisibilityState(Widget widget, boolean showName) {
        Visibility visibility = WidgetVisibility.getItemById(widget.getNameVisibilityId());
        boolean showField = visibility.getVisibility() == View.VISIBLE;
        int resultVisibility;
        if (showField && !showName && !widget.getWidgetType().isSingle()) {
            resultVisibility = View.INVISIBLE;
        } else if (showField && !showName) {
            resultVisibility = View.GONE;
        } else {
            resultVisibility = visibility.getVisibility();
        }
        return resultVisibility;
    }

    /**
     * Returns "" for a null user and user.getName() when there is no widget or name-type editing
     * is off. Name type 0 gives the full name, 1 the first name, 2 the last name, and 3 "first
     * last". Any other type id keeps getName().
     */
    public static String getFormattedName(Widget widget, User user) {
        String formattedName = "";
        if (user != null) {
            formattedName = user.getName();
            if (widget != null) {
                if (widget.getCanEditNameTypeId() && widget.getNameTypeId() != null) {
                    if (widget.getNameTypeId() == 0) {
                        formattedName = user.getFullName();
                    } else if (widget.getNameTypeId() == 1) {
                        formattedName = user.getFirstName();
                    } else if (widget.getNameTypeId() == 2) {
                        formattedName = user.getLastName();
                    } else if (widget.getNameTypeId() == 3) {
                        formattedName = user.getFirstName() + " " + user.getLastName();
                        // trim removes the joining space when one part is empty, so a user with
                        // only a first name gets that name without a trailing space.
                        formattedName = formattedName.trim();
                    }
                }
            }
        }
        return formattedName;
    }

    public void prepareMaessageView(Widget widget, User user, RemoteViews remoteViews) {
    }

    /**
     * Chooses the message preview text by message type id. Type 0 takes the most recent of sms, fb
     * and vk by last message date, type 1 takes sms only, and type 2 takes vk only. Any other id
     * leaves the text null. A missing contact counts as date 0. Null or empty text becomes "-".
     */
    public static String getMessageText(Context context, Widget widget, User user) {
        String msgText = null;
        Contact smsContact = Contact.getContactByType(ContactType.sms, user.getContacts());
        Contact fbContact = Contact.getContactByType(ContactType.fb, user.getContacts());
        Contact vkContact = Contact.getContactByType(ContactType.vk, user.getContacts());

        switch (widget.getMessageTypeId()) {
            case 0: {
                long sms = 0L;
                long fb = 0L;
                long vk = 0L;
                if (smsContact != null) {
                    sms = smsContact.getLastMessageDate();
                }
                if (fbContact != null) {
                    fb = fbContact.getLastMessageDate();
                }
                if (vkContact != null) {
                    vk = vkContact.getLastMessageDate();
                }
                // For example, sms at 100, fb missing (0) and vk at 200 gives a max of 200, and
                // the vk text is chosen.
                long messageMaxTime = Math.max(sms, Math.max(fb, vk));
                // A max of 0 means no contact had a date, so no contact is dereferenced. On equal
                // dates, sms wins over fb and fb over vk, because they are checked in that order.
                if (messageMaxTime != 0) {
                    if (messageMaxTime == sms) {
                        msgText = smsContact.getLastMessageText();
                    } else if (messageMaxTime == fb) {
                        msgText = fbContact.getLastMessageText();
                    } else if (messageMaxTime == vk) {
                        msgText = vkContact.getLastMessageText();
                    }
                }
                break;
            }
            case 1: {
                if (smsContact != null) {
                    msgText = smsContact.getLastMessageText();
                }
                break;
            }
            case 2: {
                if (vkContact != null) {
                    msgText = vkContact.getLastMessageText();
                }
                break;
            }
        }

        if (TextUtils.isEmpty(msgText)) {
            msgText = "-";
        }

        return msgText;
    }

    /**
     * Resolves the name position option id to the position value stored in the position table.
     */
    public static int getNamePositionState(Widget widget) {
        Position position = WidgetPosition.getItemById(widget.getNamePositionId());
        return position.getPosition();
    }

    /**
     * Looks up the photo visibility entry directly in the visibility map and returns its View
     * visibility constant.
     */
    public static int getPhotoVisibilityState(Widget widget) {
        Visibility visibility = WidgetVisibility.getHashMap().get(widget.getPhotoVisibilityId());
        return visibility.getVisibility();
    }

    /**
     * Builds a white rectangle with rounded top corners and square bottom corners. The radii array
     * holds x/y pairs in the order top-left, top-right, bottom-right, bottom-left, in pixels.
     */
    public static GradientDrawable getBackgroundMask(final Context context) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadii(new float[]{8, 8, 8, 8, 0, 0, 0, 0});
        shape.setColor(ContextCompat.getColor(context, R.color.white));
        return shape;
    }

    /**
     * Resolves the click-action icon visibility option to a View visibility constant.
     */
    public static int getClickActionIconVisibilityState(Widget widget) {
        Visibility visibility = WidgetVisibility.getItemById(widget.getClickActionIconVisibilityId());
        return visibility.getVisibility();
    }

    /**
     * Decodes the button image fresh each call, without the bitmap cache. It tints the image with
     * color only when the widget allows button color editing; otherwise color is ignored.
     */
    public static Bitmap getButtonBitmap(Context context, Widget widget, Button button, int color) {
        Bitmap colorBitmap = BitmapFactory.decodeResource(context.getResources(), button.getImageResId());
        if (widget.getCanEditButtonColor()) {
            colorBitmap = bitmapProcessingManager.getFillInColorBitmap(colorBitmap, color);
        }
        return colorBitmap;
    }
}
