/*
 * Builds the bitmaps, typefaces, names, counts and visibility values that contact widgets show,
 * from a Widget's settings and one or more User records. Photo bitmaps come through the shared
 * PhotoCacheManager: getUserBitmap picks a source for one user, applies the widget's mask and may
 * cache the result, and buildFolderBitmap either picks a folder icon or photo or tiles up to eight
 * user photos into one square collage before masking. Font lookups share the static TypefaceCache
 * map. The static helpers read only their arguments and the registries they call, so they need no
 * PhotoManager instance.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;

import com.zalranix.contactswidget.R;
import com.ua.selvirex.contacthdwidgets.data.db.table.Contact;
import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.data.models.widget.AngleSize;
import com.ua.selvirex.contacthdwidgets.data.models.widget.Mask;
import com.ua.selvirex.contacthdwidgets.data.models.widget.TextFont;
import com.ua.selvirex.contacthdwidgets.enums.ContactType;
import com.ua.selvirex.contacthdwidgets.enums.EditorMode;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;
import com.ua.selvirex.contacthdwidgets.enums.WidgetType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no mutable state of its own; every cached value lives in photoLoader.widgetCache or
 * TypefaceCache.cache, which other callers can share.
 */
public final class PhotoManager {

    /**
     * Supplies resources for decoding drawables and the AssetManager for loading font files.
     */
    public final Context context;
    public final LocaleContextWrapper resourceProvider;
    public final AccountStore settingsStore;
    /**
     * Provides both the bitmap loader and the widgetCache that getUserBitmap reads and fills.
     */
    public final PhotoCacheManager photoLoader;

    public PhotoManager(Context context,
                        PhotoCacheManager photoLoader,
                        AccountStore settingsStore,
                        LocaleContextWrapper resourceProvider) {

        this.context = context;
        this.photoLoader = photoLoader;
        this.settingsStore = settingsStore;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Returns the masked photo for one user in this widget, or null when no source bitmap could be
     * produced. A cache hit returns at once, with no loading or masking. The result is what
     * getUserBitmap would have stored under the same key.
     */
    public Bitmap getUserBitmap(Widget widget, User user, EditorMode editorMode) {
        BitmapCache widgetCache = photoLoader.widgetCache;
        Intrinsics.checkNotNullParameter("widget", widget);

        Intrinsics.checkNotNullParameter("user", user);
        // Only the active editor mode (or no mode) reads and writes the cache
        int i2 = editorMode == null || editorMode == EditorMode.ACTIVE ? 1 : 0;
        // The key comes from both widget and user, so the same user shown in two widgets gets two
        // separate entries.
        String s = PhotoCacheManager.getCacheKey(widget, user);

        if (i2 != 0) {
            Intrinsics.checkNotNullParameter("key", s);
            Bitmap bitmap = (Bitmap) widgetCache.get(s);
            if (bitmap != null) {
                return bitmap;
            }
        }

        // The photo size drives the decode source, the preview resource and the placeholder
        // scaling. The no-photo image id chooses the fallback drawable that loadBitmap and the
        // placeholder path use.
        PhotoSizeType photoSize = widget.getPhotoSize();

        int resId = NoPhotoImages.getImage(widget.getNoPhotoImageId()).getResId();
        Bitmap bitmap;

        // Three sources, in order: an empty user shows the size's preview drawable, a user with an
        // image is loaded from its size-specific URI with resId as fallback, and any other user
        // gets the no-photo placeholder.
        if (user.isEmptyUser()) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), photoSize.getPreviewResId());
        } else if (user.isHaveImage()) {
            bitmap = photoLoader.loadBitmap(photoSize.getPhotoUri(user), photoSize, resId);
        } else {
            bitmap = BitmapUtils.loadPlaceholderBitmap(resId, context, photoSize);
        }

        // A null result is returned before caching, so a failed load is tried again on the next
        // call rather than stored.
        if (bitmap == null) {
            return null;
        }
        Bitmap bitmap2 = bitmap;
        // With no mask id the raw bitmap is used and cached as is. Otherwise the mask's vector
        // shape and frame are drawn with the widget's border colour and size, and no tint is
        // passed.
        Integer maskId = widget.getMaskId();
        if (maskId != null) {
            int intValue = maskId.intValue();
            Mask mask = MaskCatalog.getMask(intValue);
            bitmap2 = BitmapUtils.applyMask(bitmap2, context, mask.getVectorMaskResId(), mask.getFrameResId(), widget.getBorderColor(), widget.getBorderSize(), null);
        }

        // The masked bitmap, not the raw one, goes into the cache, so a later hit skips both the
        // load and the mask step.
        if (i2 != 0) {
            Intrinsics.checkNotNullParameter("key", s);
            widgetCache.put(s, bitmap2);
        }
        return bitmap2;
    }

    /**
     * Looks up the angle id in AngleGenerator.angleSizes; an unknown id falls back to a fixed
     * AngleSize, so a resource id is always returned.
     */
    public static int getAngleMaskResId(int i) {
        return ((AngleSize) MapUtils.getOrDefault(AngleGenerator.angleSizes, i, new AngleSize(2, R.drawable.angle_10, R.drawable.widget_background_mask_angle_10, 10))).getMaskResId();
    }

    /**
     * Maps a font id to an asset path, with Roboto-Medium as the fallback entry for unknown ids,
     * then loads the typeface. Successful loads are kept in the static TypefaceCache map keyed by
     * path, so each font file is read once per process.
     */
    public Typeface getTypeface(int i) {
        String fontPath = ((TextFont) MapUtils.getOrDefault(FontRegistry.fonts, i, new TextFont(2, R.drawable.font_preview_2, "fonts/Roboto-Medium.ttf", 1))).getFontPath();

        Context context = this.context;
        AssetManager assets = context.getAssets();
        Intrinsics.checkNotNullExpressionValue("getAssets(...)", assets);
        Intrinsics.checkNotNullParameter("assetPath", fontPath);
        try {
            HashMap map = TypefaceCache.cache;
            Object obj = map.get(fontPath);
            if (obj != null) {
                return (Typeface) obj;
            }
            // Only a successful createFromAsset reaches the put, so a path that throws is never
            // cached and is retried on every call.
            Typeface createFromAsset = Typeface.createFromAsset(assets, fontPath);
            map.put(fontPath, createFromAsset);
            Intrinsics.checkNotNull(createFromAsset);
            return createFromAsset;
        } catch (Exception unused) {
            Typeface DEFAULT = Typeface.DEFAULT;
            Intrinsics.checkNotNull(DEFAULT);
            return DEFAULT;
        }
    }

    /**
     * Counts missed events for the widget's click action, where z, z2 and z3 switch counting on
     * for CALL, SMS and VK contacts. Example with CALL at 3 and SMS at 2, z true and z2 false:
     * ordinal 0 gives 3, ordinal 4 gives 3, and a CALL action gives 3.
     */
    public static int getClickActionMissedCount(Widget widget, User user, boolean z, boolean z2, boolean z3) {
        int i = 0;

        ContactType typeById = ContactType.Companion.getTypeById(widget.getClickActionId());
        Map<ContactType, Contact> contacts = user.getContacts();

        // The switch is on the enum's ordinal, so reordering ContactType constants changes which
        // branch each action takes.
        switch (typeById.ordinal()) {
            // Sums over all of the user's contacts. A contact counts only if it has missed items
            // and its type is CALL, SMS or VK with the matching flag set; other types never count.
            case 0:
                for (Contact contact : contacts.values()) {
                    if (contact.getMissedCount() > 0) {
                        if (contact.getType() != ContactType.CALL || !z) {
                            if (contact.getType() != ContactType.SMS || !z2) {
                                if (contact.getType() != ContactType.VK || !z3) {
                                    continue;
                                }
                            }
                        }
                        i += contact.getMissedCount();
                    }
                }
                return i;
            // Adds CALL and SMS counts when their flags are set. z3 plays no part in this branch,
            // and an absent contact adds 0.
            case 4:
                if (z) {
                    Contact contact2 = (Contact) user.getContacts().get(ContactType.CALL);
                    i = contact2 != null ? contact2.getMissedCount() : 0;
                }
                if (z2) {
                    Contact contact3 = (Contact) user.getContacts().get(ContactType.SMS);
                    if (contact3 != null) {
                        return contact3.getMissedCount() + i;
                    }
                    return i;
                }
                return i;
            // Any other action reads the single contact of that type. Its count is returned only
            // when that type is CALL, SMS or VK with the matching flag on; otherwise the result is
            // 0.
            default:
                Contact contact4 = (Contact) contacts.get(typeById);
                if (contact4 != null && contact4.getMissedCount() > 0) {
                    if (contact4.getType() != ContactType.CALL || !z) {
                        if (contact4.getType() != ContactType.SMS || !z2) {
                            if (contact4.getType() != ContactType.VK || !z3) {
                                return 0;
                            }
                        }
                    }
                    return contact4.getMissedCount();
                }
                return 0;
        }
    }

    /**
     * Picks the name to show. An empty user gets the localized placeholder string. A null widget,
     * or one whose name type cannot be edited, gets user.getName(). Otherwise the name type id
     * chooses the form.
     */
    public String getDisplayName(Widget widget, User user) {
        Intrinsics.checkNotNullParameter("user", user);
        if (!user.isEmptyUser()) {
            String name = user.getName();

            if (widget != null && widget.getCanEditNameTypeId()) {
                int nameTypeId = widget.getNameTypeId();
                // Id 0 uses the trimmed full name but falls back to getName() when that is blank,
                // for example when a full name of only spaces trims to an empty string.
                if (nameTypeId == 0) {
                    String fullName = user.getFullName();
                    String obj = StringExtensions.trim(fullName).toString();
                    if (obj.length() <= 0) {
                        obj = null;
                    }
                    if (obj == null) {
                        return user.getName();
                    }
                    return obj;
                } else if (nameTypeId == 1) {
                    return user.getFirstName();
                } else {
                    if (nameTypeId == 2) {
                        return user.getLastName();
                    }
                    // Id 3 joins first and last name with a space and trims, so a missing last
                    // name leaves no trailing space. Ids outside 0 to 3 use getName().
                    if (nameTypeId == 3) {
                        String firstName = user.getFirstName();
                        String lastName = user.getLastName();
                        return StringExtensions.trim(firstName + " " + lastName).toString();
                    }
                    return name;
                }
            }
            return name;
        }

        // The localized lookup goes through resourceProvider rather than context, and it passes no
        // format arguments.
        String string = resourceProvider.getLocalizedString(R.string.name, new Object[0]);
        return string;
    }

    /**
     * Produces the folder image in one of three ways, chosen by folderImageMaskId: a masked icon
     * for a positive or other non-special id, a custom photo for -1, or a collage of the users for
     * 0. Any null result becomes the no-folder placeholder. The folder mask is then applied only
     * when the widget allows editing it.
     */
    public Bitmap buildFolderBitmap(Widget widget, List list) {
        Intrinsics.checkNotNullParameter("widget", widget);
        Intrinsics.checkNotNullParameter("users", list);
        int folderImageMaskId = widget.getFolderImageMaskId();
        Context context = this.context;
        // An icon id returns from inside this block. It is never passed through the folder mask
        // step at the end of the method.
        if (folderImageMaskId != 0 && widget.getFolderImageMaskId() != -1) {
            Bitmap loadPlaceholderBitmap;

            if (widget.getFolderImageMaskId() != 0) {
                // An id missing from ImageMaskRegistry falls back to an empty-image Mask. The icon
                // is drawn at SMALL size and masked with no frame, using the folder border
                // settings and the folder image colour as tint.
                Mask mask = (Mask) MapUtils.getOrDefault(ImageMaskRegistry.masks, widget.getFolderImageMaskId(), new Mask(0, R.drawable.empty_image, 0, 0, 1));
                loadPlaceholderBitmap = BitmapUtils.loadPlaceholderBitmap(mask.getVectorMaskResId(), context, PhotoSizeType.SMALL);
                loadPlaceholderBitmap = BitmapUtils.applyMask(loadPlaceholderBitmap, context, mask.getVectorMaskResId(), 0, widget.getFolderBorderColor(), widget.getFolderBorderSize(), widget.getFolderImageColor());
            } else {
                loadPlaceholderBitmap = BitmapUtils.loadPlaceholderBitmap(R.drawable.ic_no_folder_photo, context, widget.getPhotoSize());
            }

            // Shortcut folders are resized to 128 by 128 pixels; other widget types keep the SMALL
            // placeholder size.
            if (widget.getWidgetType() == WidgetType.SHORTCUT_FOLDER) {
                return BitmapUtils.resizeBitmap(loadPlaceholderBitmap, 128, 128);
            }
            return loadPlaceholderBitmap;
        }

        Bitmap bitmap;
        int folderImageMaskId2 = widget.getFolderImageMaskId();
        PhotoCacheManager photoCacheManager = photoLoader;
        if (folderImageMaskId2 != 0) {
            // The custom photo path uses the stored URI only when it is non-null and non-empty. A
            // load passes no size type and fallback 0, and any miss leaves bitmap null for the
            // placeholder step below.
            if (widget.getFolderImageMaskId() == -1) {
                String folderImagePhotoUri = widget.getFolderImagePhotoUri();
                if (folderImagePhotoUri != null) {
                    String str = folderImagePhotoUri.length() > 0 ? folderImagePhotoUri : null;
                    if (str != null) {
                        bitmap = photoCacheManager.loadBitmap(Uri.parse(str), null, 0);
                    } else {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
            } else {
                bitmap = null;
            }
        } else {
            // Collage input. Empty users contribute the preview drawable and others their loaded
            // photo. Sources that fail to decode are dropped, so the tile count can be lower than
            // the number of users.
            PhotoSizeType photoSize = widget.getPhotoSize();
            ArrayList arrayList = new ArrayList();
            for (User user : (Iterable<User>) list) {
                if (!user.isEmptyUser()) {
                    Bitmap loadBitmap = photoCacheManager.loadBitmap(photoSize.getPhotoUri(user), null, 0);

                    if (loadBitmap != null) {
                        arrayList.add(loadBitmap);
                    }
                } else {
                    Bitmap decodeResource = BitmapFactory.decodeResource(context.getResources(), photoSize.getPreviewResId());
                    if (decodeResource != null) {
                        arrayList.add(decodeResource);
                    }
                }
            }

            // When no tile survived, one placeholder is added, so size is at least 1 and the
            // canvas below is never left empty.
            if (arrayList.isEmpty()) {
                arrayList.add(BitmapUtils.loadPlaceholderBitmap(R.drawable.ic_no_folder_photo, context, photoSize));
            }
            Intrinsics.checkNotNullParameter("photoSize", photoSize);
            // Both dimensions come from the same getSizeInPx value, so the canvas is a square of
            // side s. Each branch of the switch creates that same s by s ARGB_8888 bitmap.
            int size = arrayList.size();
            int sizeInPx = photoSize.getSizeInPx();
            int sizeInPx2 = photoSize.getSizeInPx();

            switch (size) {
                case 1:
                    bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx2, Bitmap.Config.ARGB_8888);
                    break;
                case 2:
                    bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx2, Bitmap.Config.ARGB_8888);
                    break;
                case 3:
                    bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx2, Bitmap.Config.ARGB_8888);
                    break;
                case 4:
                    bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx2, Bitmap.Config.ARGB_8888);
                    break;
                case 5:
                    bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx2, Bitmap.Config.ARGB_8888);
                    break;
                case 6:
                    bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx2, Bitmap.Config.ARGB_8888);
                    break;
                case 7:
                    bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx2, Bitmap.Config.ARGB_8888);
                    break;
                default:
                    bitmap = Bitmap.createBitmap(sizeInPx, sizeInPx2, Bitmap.Config.ARGB_8888);
                    break;
            }

            Canvas canvas = new Canvas(bitmap);

            for (int i = 0; i < size; i++) {
                Object obj = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue("get(...)", obj);
                Bitmap bitmap2 = (Bitmap) obj;
                // Each tile is scaled to its slot before drawing. Slots are halves, quarters (s/2
                // by s/2) or narrow s/4 by s/2 strips, depending on the tile count and the tile's
                // index.
                switch (size) {
                    case 1:
                        bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx, sizeInPx2);
                        break;
                    case 2:
                        bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 2, sizeInPx2);
                        break;
                    case 3:
                        if (i == 0) {
                            bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 2, sizeInPx2);
                            break;
                        } else {
                            bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 2, sizeInPx2 / 2);
                            break;
                        }
                    case 4:
                        bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 2, sizeInPx2 / 2);
                        break;
                    case 5:
                        if (i == 0) {
                            bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 2, sizeInPx2);
                            break;
                        } else {
                            bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 4, sizeInPx2 / 2);
                            break;
                        }
                    case 6:
                        if (i == 0 || i == 5) {
                            bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 2, sizeInPx2 / 2);
                            break;
                        } else {
                            bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 4, sizeInPx2 / 2);
                            break;
                        }
                    case 7:
                        if (i == 1) {
                            bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 2, sizeInPx2 / 2);
                            break;
                        } else {
                            bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 4, sizeInPx2 / 2);
                            break;
                        }
                    default:
                        bitmap2 = BitmapUtils.scaleBitmap(bitmap2, sizeInPx / 4, sizeInPx2 / 2);
                        break;
                }

                // Places each scaled tile. Example with s = 200 and 5 tiles: tile 0 is 100 by 200
                // at (0,0), tiles 1 and 2 are 50 by 100 at (100,0) and (150,0), and tiles 3 and 4
                // are at (100,100) and (150,100).
                switch (size) {
                    case 1:
                        canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);
                        break;
                    case 2:
                        canvas.drawBitmap(bitmap2, (sizeInPx / 2) * i, 0.0f, null);
                        break;
                    // Three tiles: a left half at full height, then quarters at the top right and
                    // bottom right.
                    case 3:
                        if (i == 0) {
                            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);
                        } else if (i != 1) {
                            canvas.drawBitmap(bitmap2, sizeInPx / 2, sizeInPx2 / 2, null);
                        } else {
                            canvas.drawBitmap(bitmap2, sizeInPx / 2, 0.0f, null);
                        }
                        break;
                    case 4:
                        if (i == 0 || i == 1) {
                            canvas.drawBitmap(bitmap2, (sizeInPx / 2) * i, 0.0f, null);
                        } else if (i == 2 || i == 3) {
                            canvas.drawBitmap(bitmap2, (i - 2) * (sizeInPx / 2), sizeInPx2 / 2, null);
                        }
                        break;
                    case 5:
                        if (i == 0) {
                            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);
                        } else if (i == 1 || i == 2) {
                            canvas.drawBitmap(bitmap2, (sizeInPx / 2) + ((i - 1) * (sizeInPx / 4)), 0.0f, null);
                        } else if (i == 3 || i == 4) {
                            canvas.drawBitmap(bitmap2, (sizeInPx / 2) + ((i - 3) * (sizeInPx / 4)), sizeInPx2 / 2, null);
                        }
                        break;
                    // Six tiles: quarters at the top left (tile 0) and bottom right (tile 5), with
                    // s/4 strips filling the top right (tiles 1 and 2) and bottom left (tiles 3
                    // and 4).
                    case 6:
                        if (i == 0) {
                            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);
                        } else if (i == 1 || i == 2) {
                            canvas.drawBitmap(bitmap2, (sizeInPx / 2) + ((i - 1) * (sizeInPx / 4)), 0.0f, null);
                        } else if (i == 3 || i == 4) {
                            canvas.drawBitmap(bitmap2, (i - 3) * (sizeInPx / 4), sizeInPx2 / 2, null);
                        } else if (i == 5) {
                            canvas.drawBitmap(bitmap2, sizeInPx / 2, sizeInPx2 / 2, null);
                        }
                        break;
                    // Seven tiles: the top row is a strip, a centred quarter at x = s/4, and a
                    // strip at 3s/4. Tiles 3 to 6 form a bottom row of four strips.
                    case 7:
                        if (i == 0) {
                            canvas.drawBitmap(bitmap2, 0.0f, 0.0f, null);
                        } else if (i == 1) {
                            canvas.drawBitmap(bitmap2, sizeInPx / 4, 0.0f, null);
                        } else if (i == 2) {
                            canvas.drawBitmap(bitmap2, (sizeInPx / 2) + (sizeInPx / 4), 0.0f, null);
                        } else {
                            canvas.drawBitmap(bitmap2, (i - 3) * (sizeInPx / 4), sizeInPx2 / 2, null);
                        }
                        break;
                    // Eight or more tiles: indices 0 to 3 fill the top row of strips and 4 onward
                    // the bottom row, at x = (i - 4) times s/4.
                    default:
                        if (i < 4) {
                            canvas.drawBitmap(bitmap2, (sizeInPx / 4) * i, 0.0f, null);
                        } else if (4 <= i && i < 16) {
                            canvas.drawBitmap(bitmap2, (i - 4) * (sizeInPx / 4), sizeInPx2 / 2, null);
                        }
                        break;
                }
            }
        }

        // Covers the custom-photo path when the URI was empty or failed to load.
        if (bitmap == null) {
            bitmap = BitmapUtils.loadPlaceholderBitmap(R.drawable.ic_no_folder_photo, context, widget.getPhotoSize());
        }

        // When the folder mask is not editable, the bitmap is returned unmasked and, for shortcut
        // folders, also unresized.
        if (!widget.getCanEditFolderMaskId()) {
            return bitmap;
        }

        Bitmap bitmap3;
        // Shortcut folders are shrunk to 128 by 128 before masking, so the mask is drawn at that
        // final size.
        if (widget.getWidgetType() == WidgetType.SHORTCUT_FOLDER) {
            bitmap3 = BitmapUtils.resizeBitmap(bitmap, 128, 128);
        } else {
            bitmap3 = bitmap;
        }

        Mask mask2 = MaskCatalog.getMask(widget.getFolderMaskId());
        return BitmapUtils.applyMask(bitmap3, context, mask2.getVectorMaskResId(), mask2.getFrameResId(), widget.getFolderBorderColor(), widget.getFolderBorderSize(), null);
    }

    /**
     * Returns the registry's visibility for the folder name unchanged unless it is 0 and z is
     * false. In that case non-single widget types get 4 and single types get 8.
     */
    public static int getFolderNameVisibility(Widget widget, boolean z) {
        Intrinsics.checkNotNullParameter("widget", widget);

        int visibility = VisibilityRegistry.getVisibility(widget.getFolderNameVisibilityId()).getVisibility();
        if (visibility == 0 && !z && !widget.getWidgetType().isSingle()) {
            return 4;
        }
        if (visibility == 0 && !z) {
            return 8;
        }
        return visibility;
    }

    /**
     * Same rule as getFolderNameVisibility, but it reads the widget's name visibility id instead
     * of the folder one.
     */
    public static int getNameVisibility(Widget widget, boolean z) {
        Intrinsics.checkNotNullParameter("widget", widget);

        int visibility = VisibilityRegistry.getVisibility(widget.getNameVisibilityId()).getVisibility();
        if (visibility == 0 && !z && !widget.getWidgetType().isSingle()) {
            return 4;
        }
        if (visibility == 0 && !z) {
            return 8;
        }
        return visibility;
    }

    /**
     * Returns the last message text for a source chosen by i: 0 for the newest among SMS, FB and
     * VK, 1 for SMS only and 2 for VK only. Any other i, a missing contact or a blank text gives
     * "-".
     */
    public static String getLastMessageByType(int i, User user) {
        Intrinsics.checkNotNullParameter("user", user);
        Contact contact = (Contact) user.getContacts().get(ContactType.SMS);
        Contact contact2 = (Contact) user.getContacts().get(ContactType.FB);
        Contact contact3 = (Contact) user.getContacts().get(ContactType.VK);

        String str = null;

        if (i != 0) {
            if (i != 1) {
                if (i == 2 && contact3 != null) {
                    str = contact3.getLastMessageText();
                }
            } else if (contact != null) {
                str = contact.getLastMessageText();
            }
        } else {
            // Missing contacts count as date 0. When all three dates are 0, no text is chosen.
            long lastMessageDate = contact != null ? contact.getLastMessageDate() : 0L;
            long lastMessageDate2 = contact2 != null ? contact2.getLastMessageDate() : 0L;
            long lastMessageDate3 = contact3 != null ? contact3.getLastMessageDate() : 0L;
            long max = Math.max(lastMessageDate, Math.max(lastMessageDate2, lastMessageDate3));
            // Ties are resolved in the order SMS, FB, VK. For example, SMS and VK both at the same
            // latest date yields the SMS text.
            if (max != 0) {
                if (max == lastMessageDate) {
                    if (contact != null) {
                        str = contact.getLastMessageText();
                    }
                } else if (max == lastMessageDate2) {
                    if (contact2 != null) {
                        str = contact2.getLastMessageText();
                    }
                } else if (max == lastMessageDate3 && contact3 != null) {
                    str = contact3.getLastMessageText();
                }
            }
        }

        // A null or empty text from any branch is turned into "-", so callers always get a
        // non-empty string.
        if (str == null || str.length() == 0) {
            return "-";
        }
        return str;
    }
}
