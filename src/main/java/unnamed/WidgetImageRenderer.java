/*
 * Builds the images and text shown by contact widgets. Contact photos are loaded, masked and kept
 * in the photo loader's cache unless a non-active editor mode is set. Folder images come from a
 * tinted vector mask, a collage that tiles the folder's contact photos into one square, or a
 * user-picked photo URI. Typefaces are loaded from assets through a shared cache keyed by font
 * path. Static helpers compute line counts, missed counts and last-message text from their
 * arguments and registries. Instance methods use the context, photo loader and string provider
 * held in fields.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.AngleSizeCatalog;
import com.ua.selvirex.contacthdwidgets.FontRegistry;
import com.ua.selvirex.contacthdwidgets.LocaleContextWrapper;
import com.ua.selvirex.contacthdwidgets.MaskCatalog;
import com.ua.selvirex.contacthdwidgets.NoPhotoImages;
import com.ua.selvirex.contacthdwidgets.VisibilityRegistry;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Mask;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

public final class WidgetImageRenderer {
    /**
     * Loads bitmaps from URIs and owns the cache that createContactBitmap reads and fills.
     */
    public final ContactPhotoLoader photoLoader;
    public final SharedPreferenceManager dataCache;
    /**
     * Supplies the localized placeholder name that getDisplayName returns for an empty user.
     */
    public final LocaleContextWrapper stringProvider;
    public final Context context;

    public WidgetImageRenderer(Context context, ContactPhotoLoader photoLoader, SharedPreferenceManager dataCache, LocaleContextWrapper stringProvider) {
        this.context = context;
        this.photoLoader = photoLoader;
        this.dataCache = dataCache;
        this.stringProvider = stringProvider;
    }

    /**
     * Delegates to getCornerRadius, so both methods return the same mask resource id for an id.
     */
    public static int getCornerDrawable(int cornerRadiusId) {
        return getCornerRadius(cornerRadiusId);
    }

    /**
     * The mask that cuts a background to the corners of this id. An id with no entry falls back to
     * the corners whose radius is 10.
     */
    public static int getCornerRadius(int cornerRadiusId) {
        return AngleSizeCatalog.getAngle(cornerRadiusId).getMaskResId();
    }

    /**
     * A visibility of 0 on a non-default widget becomes 4 lines for multi-contact widget types and
     * 8 for single ones. For example, visibility 0, isDefault false and a single type gives 8.
     * Default widgets, or any non-zero visibility, return the registry value unchanged.
     */
    public static int getFolderNameLines(Widget widget, boolean isDefault) {
        int visibility = VisibilityRegistry.getVisibility(widget.getFolderNameVisibilityId()).getVisibility();
        if (visibility == 0 && !isDefault && !widget.getWidgetType().isSingle()) {
            return 4;
        } else if (visibility == 0 && !isDefault) {
            return 8;
        }
        return visibility;
    }

    /**
     * Trigger 0 picks the newest message across SMS, FB and VK, trigger 1 reads SMS only, trigger
     * 2 reads VK only, and any other trigger finds no text.
     */
    public static String getLastMessageText(int trigger, User user) {
        Contact contactTypeSms = user.getContacts().get(ContactType.SMS);
        Contact contactTypeFb = user.getContacts().get(ContactType.FB);
        Contact contactTypeVk = user.getContacts().get(ContactType.VK);
        String string = null;

        switch (trigger) {
            case 0:
                // A missing contact counts as date 0, so it can win only when every date is 0, and
                // that case is excluded below.
                long lastMessageDateSms = contactTypeSms != null ? contactTypeSms.getLastMessageDate() : 0;
                long lastMessageDateFb = contactTypeFb != null ? contactTypeFb.getLastMessageDate() : 0;
                long lastMessageDateVk = contactTypeVk != null ? contactTypeVk.getLastMessageDate() : 0;

                // Ties resolve in the order checked below: SMS, then FB, then VK. For example,
                // with SMS at 100, FB absent and VK at 200, max is 200 and the VK text is used.
                long max = Math.max(lastMessageDateSms, Math.max(lastMessageDateFb, lastMessageDateVk));
                if (max != 0) {
                    if (max == lastMessageDateSms) {
                        string = contactTypeSms != null ? contactTypeSms.getLastMessageText() : null;
                    } else if (max == lastMessageDateFb) {
                        string = contactTypeFb != null ? contactTypeFb.getLastMessageText() : null;
                    } else if (max == lastMessageDateVk) {
                        string = contactTypeVk != null ? contactTypeVk.getLastMessageText() : null;
                    }
                }
                break;
            case 1:
                string = contactTypeSms != null ? contactTypeSms.getLastMessageText() : null;
                break;
            case 2:
                string = contactTypeVk != null ? contactTypeVk.getLastMessageText() : null;
                break;
        }

        // Null and empty text both display as "-", so the caller always gets a non-empty string.
        return string == null || string.length() == 0 ? "-" : string;
    }

    public static int getMissedCount(Widget widget, User user, boolean getCalls, boolean getSms, boolean getVk) {
        // The click action id chooses which contact type is counted.
        ContactType contactType = ContactType.Companion.getTypeById(widget.getClickActionId());

        int count = 0;
        // Ordinal 0 sums the missed counts of every contact, ordinal 4 combines calls and SMS.
        switch (contactType.ordinal()) {
            case 0:
                for (Contact contactNotification : user.getContacts().values()) {
                    // Only positive counts of CALL, SMS or VK contacts whose flag is set are
                    // added; contacts of any other type are never summed here.
                    if (contactNotification.getMissedCount() > 0 &&
                            ((contactNotification.getType() == ContactType.CALL && getCalls)
                                    || (contactNotification.getType() == ContactType.SMS && getSms)
                                    || (contactNotification.getType() == ContactType.VK && getVk))) {
                        count += contactNotification.getMissedCount();
                    }
                }
                return count;
            case 4:
                // This branch reads only CALL and SMS. It sums their counts whenever each flag is
                // set and the contact exists: calls 2 and SMS 3 give 5, and getSms false gives 2.
                if (getCalls) {
                    Contact call = user.getContacts().get(ContactType.CALL);
                    if (call != null) count = call.getMissedCount();
                }
                if (getSms) {
                    Contact sms = user.getContacts().get(ContactType.SMS);
                    if (sms != null) return sms.getMissedCount() + count;
                }
                return count;
            default:
                // For any other type, the single contact of that type counts only if it is CALL,
                // SMS or VK with its flag set and a positive count; otherwise the result is 0.
                Contact contact = user.getContacts().get(contactType);
                if (contact != null && contact.getMissedCount() > 0 &&
                        ((contact.getType() == ContactType.CALL && getCalls)
                                || (contact.getType() == ContactType.SMS && getSms)
                                || (contact.getType() == ContactType.VK && getVk))) {
                    return contact.getMissedCount();
                }
                return 0;
        }
    }

    /**
     * Uses the same rule as getFolderNameLines, read from the name visibility id: visibility 0 on
     * a non-default widget gives 4 lines for multi types and 8 for single types.
     */
    public static int getNameLines(Widget widget, boolean isDefault) {
        int visibility = VisibilityRegistry.getVisibility(widget.getNameVisibilityId()).getVisibility();
        if (visibility == 0 && !isDefault && !widget.getWidgetType().isSingle()) {
            return 4;
        }
        if (visibility == 0 && !isDefault) {
            return 8;
        }
        return visibility;
    }

    public final String getDisplayName(Widget widget, User user) {
        // An empty user shows the localized placeholder name before the widget is consulted.
        if (user.isEmptyUser()) return stringProvider.getLocalizedString(R.string.name);

        String name = user.getName();
        // With no widget, or when the widget does not allow editing the name type, the user's
        // plain name is used.
        if (widget == null || !widget.getCanEditNameTypeId()) return name;

        switch (widget.getNameTypeId()) {
            case 0:
                // Name type 0 is the trimmed full name. When trimming leaves it empty, it falls
                // back to getName, so a blank full name never shows as an empty label.
                name = StringsKt.trim((CharSequence) user.getFullName()).toString();
                if (name.length() <= 0) name = null;
                if (name == null) name = user.getName();
                break;
            case 1:
                name = user.getFirstName();
                break;
            case 2:
                name = user.getLastName();
                break;
            case 3:
                // Name type 3 joins first and last names with a space and then trims. An empty
                // last name therefore leaves no trailing space. Unknown name type ids keep
                // getName.
                name = StringsKt.trim((CharSequence) (user.getFirstName() + " " + user.getLastName())).toString();
                break;
        }

        return name;
    }

    /**
     * The folder image mask id chooses the source: an id other than 0 and -1 draws a tinted vector
     * mask icon and returns early, 0 builds a collage from folderContacts, and -1 loads the
     * widget's picked photo URI.
     */
    public final Bitmap createFolderBitmap(Widget widget, List<User> folderContacts) {
        Bitmap photo = null;
        Context context = this.context;

        if (widget.getFolderImageMaskId() != 0 && widget.getFolderImageMaskId() != -1) {
            if (widget.getFolderImageMaskId() != 0) {
                // An id missing from FolderMasks.masks falls back to a mask built on empty_image.
                Mask folderMask = (Mask) MapUtils.getOrDefault(FolderMasks.masks, widget.getFolderImageMaskId(), new Mask(0, R.drawable.empty_image, 0, 0, 1));
                photo = ArrayUtils.loadBitmap(folderMask.getVectorMaskResId(), context, PhotoSizeType.SMALL);
                // The icon is drawn with the folder border color, border size and image color, and
                // no frame resource.
                photo = ArrayUtils.applyMask(photo, context, folderMask.getVectorMaskResId(), 0, widget.getFolderBorderColor(), widget.getFolderBorderSize(), widget.getFolderImageColor());
            } else {
                photo = ArrayUtils.loadBitmap(R.drawable.ic_no_folder_photo, context, widget.getPhotoSize());
            }

            // Shortcut folders are scaled and cropped to 128 by 128 pixels.
            if (widget.getWidgetType() == WidgetType.SHORTCUT_FOLDER) {
                photo = ArrayUtils.cropToSize(ArrayUtils.resize(photo, 128, 128), 128, 128);
            }
            // This early return skips the null fallback and the frame mask applied further down.
            return photo;
        } else {
            if (widget.getFolderImageMaskId() == 0) {
                PhotoSizeType size = widget.getPhotoSize();
                List<Bitmap> bitmaps = new ArrayList<>();
                // Non-empty users load their photo by URI and empty users get the size's preview
                // resource. Null bitmaps are skipped, so the tile count can be smaller than
                // folderContacts.
                for (User contact : folderContacts) {
                    Bitmap bitmap;
                    if (!contact.isEmptyUser()) {
                        bitmap = photoLoader.load(size.getPhotoUri(contact), null, 0);
                        if (bitmap != null) bitmaps.add(bitmap);
                    } else {
                        bitmap = BitmapFactory.decodeResource(context.getResources(), size.getPreviewResId());
                        if (bitmap != null) bitmaps.add(bitmap);
                    }
                }

                // When nothing loaded, one no-folder placeholder fills the whole square as a
                // single tile.
                if (bitmaps.isEmpty()) {
                    Bitmap selectedPhoto = ArrayUtils.loadBitmap(R.drawable.ic_no_folder_photo, context, size);
                    bitmaps.add(selectedPhoto);
                }

                int bitmapCount = bitmaps.size();
                // Every tile position below is a fraction of this side length in pixels; the
                // examples assume a boundSize of 200.
                int boundSize = size.getSizeInPx();

                Bitmap folderBitmap = Bitmap.createBitmap(boundSize, boundSize, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(folderBitmap);
                for (int i = 0; i < bitmapCount; i++) {
                    Bitmap bitmap = bitmaps.get(i);
                    // Each count has its own fixed layout. With 1, one tile fills the square. With
                    // 2, two 100 by 200 halves sit at x 0 and 100.
                    switch (bitmapCount) {
                        case 1:
                            bitmap = ArrayUtils.cropToSize(bitmap, boundSize, boundSize);
                            canvas.drawBitmap(bitmap, 0, 0, null);
                            break;
                        case 2:
                            bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 2, boundSize);
                            canvas.drawBitmap(bitmap, (boundSize / 2) * i, 0, null);
                            break;
                        case 3:
                            // With 3 tiles, tile 0 is the 100 by 200 left half, and tiles 1 and 2
                            // are 100 by 100 squares at (100, 0) and (100, 100).
                            if (i == 0) {
                                bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 2, boundSize);
                            } else {
                                bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 2, boundSize / 2);
                            }

                            switch (i) {
                                case 0:
                                    canvas.drawBitmap(bitmap, 0, 0, null);
                                    break;
                                case 1:
                                    canvas.drawBitmap(bitmap, boundSize / 2, 0, null);
                                    break;
                                default:
                                    canvas.drawBitmap(bitmap, boundSize / 2, boundSize / 2, null);
                                    break;
                            }
                            break;
                        case 4:
                            // With 4 tiles they form a 2 by 2 grid of 100 by 100 squares: tiles 0
                            // and 1 on top at x 0 and 100, and tiles 2 and 3 below at the same x
                            // values.
                            bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 2, boundSize / 2);
                            switch (i) {
                                case 0:
                                case 1:
                                    canvas.drawBitmap(bitmap, (boundSize / 2) * i, 0, null);
                                    break;
                                case 2:
                                case 3:
                                    canvas.drawBitmap(bitmap, (boundSize / 2) * (i - 2), boundSize / 2, null);
                                    break;
                            }
                            break;
                        case 5:
                            // With 5 tiles, tile 0 is the left half. Tiles 1 to 4 are 50 by 100
                            // strips on the right, with 1 and 2 on top at x 100 and 150, and 3 and
                            // 4 below at the same x values.
                            if (i == 0) {
                                bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 2, boundSize);
                            } else {
                                bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 4, boundSize / 2);
                            }

                            switch (i) {
                                case 0:
                                    canvas.drawBitmap(bitmap, 0, 0, null);
                                    break;
                                case 1:
                                case 2:
                                    canvas.drawBitmap(bitmap, (boundSize / 2) + ((boundSize / 4) * (i - 1)), 0, null);
                                    break;
                                case 3:
                                case 4:
                                    canvas.drawBitmap(bitmap, (boundSize / 2) + ((boundSize / 4) * (i - 3)), boundSize / 2, null);
                                    break;
                            }
                            break;
                        case 6:
                            // With 6 tiles, tiles 0 and 5 are 100 by 100 squares at (0, 0) and
                            // (100, 100). The 50 by 100 strips go at x 100 and 150 on top for
                            // tiles 1 and 2, and at x 0 and 50 below for tiles 3 and 4.
                            if (i == 0 || i == 5) {
                                bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 2, boundSize / 2);
                            } else {
                                bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 4, boundSize / 2);
                            }

                            switch (i) {
                                case 0:
                                    canvas.drawBitmap(bitmap, 0, 0, null);
                                    break;
                                case 1:
                                case 2:
                                    canvas.drawBitmap(bitmap, (boundSize / 2) + ((boundSize / 4) * (i - 1)), 0, null);
                                    break;
                                case 3:
                                case 4:
                                    canvas.drawBitmap(bitmap, (boundSize / 4) * (i - 3), boundSize / 2, null);
                                    break;
                                case 5:
                                    canvas.drawBitmap(bitmap, boundSize / 2, boundSize / 2, null);
                                    break;
                            }
                            break;
                        case 7:
                            // With 7 tiles, tile 1 is a 100 by 100 square at (50, 0), between 50
                            // by 100 strips at x 0 and x 150 on top. Tiles 3 to 6 fill the bottom
                            // row at x 0, 50, 100 and 150.
                            if (i == 1) {
                                bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 2, boundSize / 2);
                            } else {
                                bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 4, boundSize / 2);
                            }

                            switch (i) {
                                case 0:
                                    canvas.drawBitmap(bitmap, 0, 0, null);
                                    break;
                                case 1:
                                    canvas.drawBitmap(bitmap, boundSize / 4, 0, null);
                                    break;
                                case 2:
                                    canvas.drawBitmap(bitmap, (boundSize / 2) + (boundSize / 4), 0, null);
                                    break;
                                default:
                                    canvas.drawBitmap(bitmap, (boundSize / 4) * (i - 3), boundSize / 2, null);
                                    break;
                            }
                            break;
                        default:
                            // With 8 or more tiles, every tile is a 50 by 100 strip. Tiles 0 to 3
                            // go on top at x = 50 × i, and tiles from 4 go below at x = 50 × (i −
                            // 4), so tiles 4 to 7 land at x 0, 50, 100 and 150. Tiles 16 and up
                            // are not drawn.
                            bitmap = ArrayUtils.cropToSize(bitmap, boundSize / 4, boundSize / 2);
                            if (i < 4) {
                                canvas.drawBitmap(bitmap, (boundSize / 4) * i, 0, null);
                            } else if (i >= 4 && i < 16) {
                                canvas.drawBitmap(bitmap, (boundSize / 4) * (i - 4), boundSize / 2, null);
                            }
                            break;
                    }
                }

                photo = folderBitmap;
            } else if (widget.getFolderImageMaskId() == -1 && widget.getFolderImagePhotoUri() != null) {
                String uriString = widget.getFolderImagePhotoUri();
                // An empty URI string counts as no photo, so the fallback below supplies the
                // placeholder.
                if (uriString.length() <= 0) uriString = null;
                if (uriString != null) {
                    Uri uri = Uri.parse(uriString);
                    photo = photoLoader.load(uri, null, 0);
                }
            }
        }

        // Any source that produced nothing, including a failed URI load, ends with the no-folder
        // placeholder at the widget's photo size.
        if (photo == null) {
            photo = ArrayUtils.loadBitmap(R.drawable.ic_no_folder_photo, context, widget.getPhotoSize());
        }

        // When the widget allows a folder mask, the shortcut resize happens first, and then the
        // mask's shape and frame are applied with the folder border color and size.
        if (widget.getCanEditFolderMaskId()) {
            if (widget.getWidgetType() == WidgetType.SHORTCUT_FOLDER) {
                photo = ArrayUtils.cropToSize(ArrayUtils.resize(photo, 128, 128), 128, 128);
            }

            Mask folderMask = MaskCatalog.getMask(widget.getFolderMaskId());
            photo = ArrayUtils.applyMask(photo, context, folderMask.getVectorMaskResId(), folderMask.getFrameResId(), widget.getFolderBorderColor(), widget.getFolderBorderSize(), null);
        }

        return photo;
    }

    /**
     * Typefaces are cached by font path in the shared TypefaceCache map, so each asset is read
     * once. Any exception returns Typeface.DEFAULT without caching it, so a later call tries the
     * asset again.
     */
    public final Typeface getTypeface(int fontId) {
        String path = FontRegistry.getFont(fontId).getFontPath();
        HashMap cache = TypefaceCache.cache;
        AssetManager assets = context.getAssets();
        try {
            Typeface typeface = (Typeface) cache.get(path);
            if (typeface != null) {
                return typeface;
            }
            typeface = Typeface.createFromAsset(assets, path);
            cache.put(path, typeface);
            return typeface;
        } catch (Exception e) {
            return Typeface.DEFAULT;
        }
    }

    public final Bitmap createContactBitmap(Widget widget, User user, EditorMode editorMode) {
        // Only a null or ACTIVE editor mode reads and writes the cache; any other mode renders
        // afresh every time and stores nothing.
        boolean cachingAllowed = editorMode == null || editorMode == EditorMode.ACTIVE;

        Bitmap photo = null;

        // The key comes from both the widget and the user, so the same user gets a separate cached
        // bitmap for each widget.
        String cacheKey = ContactPhotoLoader.cacheKey(widget, user);
        if (cachingAllowed) {
            photo = (Bitmap) photoLoader.cache.get(cacheKey);
        }
        if (photo != null) {
            return photo;
        }

        PhotoSizeType size = widget.getPhotoSize();

        // The placeholder resource is passed to the loader and also used directly when the user
        // has no image.
        int placeholderId = NoPhotoImages.getImage(widget.getNoPhotoImageId()).getResId();

        if (user.isEmptyUser()) {
            // An empty user shows the photo size's preview resource, a user with an image is
            // loaded by URI, and any other user gets the placeholder bitmap.
            photo = BitmapFactory.decodeResource(context.getResources(), size.getPreviewResId());
        } else if (user.isHaveImage()) {
            photo = photoLoader.load(size.getPhotoUri(user), size, placeholderId);
        } else {
            photo = ArrayUtils.loadBitmap(placeholderId, context, size);
        }

        if (photo == null) {
            // A failed load returns null before masking, so null is never cached.
            return null;
        }

        // The mask is applied before caching, so a cache hit returns the already masked bitmap.
        if (widget.getMaskId() != null) {
            Mask folderMask = MaskCatalog.getMask(widget.getMaskId());
            photo = ArrayUtils.applyMask(photo, context, folderMask.getVectorMaskResId(), folderMask.getFrameResId(), widget.getBorderColor(), widget.getBorderSize(), null);
        }

        if (cachingAllowed) {
            photoLoader.cache.put(cacheKey, photo);
        }

        return photo;
    }
}
