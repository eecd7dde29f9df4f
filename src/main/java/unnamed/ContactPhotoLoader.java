package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.LruCache;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.data.db.table.Widget;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;

import java.io.File;
import java.io.InputStream;

/**
 * The contacts' photos as widgets draw them: loaded from the contacts provider, kept in memory
 * once masked, and stored as files that the home screen reads through WidgetPhotoProvider.
 */
public final class ContactPhotoLoader {
    public final Context context;
    public final LruCache<String, Bitmap> cache = new LruCache<>(50);
    /** The last folder image set in the editor: a new one makes the drawn photos go. */
    public final PhotoUri photoUri = new PhotoUri();

    public final class PhotoUri {
        public String path;

        public void update(String path) {
            this.path = path;
            cache.evictAll();
        }
    }

    public ContactPhotoLoader(Context context) {
        this.context = context;
    }

    /**
     * One key per widget, user and look: the widget's photo design (mask, border, size, no-photo
     * image) and the user's photo go into its last part, so a changed design or photo is drawn
     * anew under a new key (and a new file) instead of being served from the old one.
     */
    public static String cacheKey(Widget widget, User user) {
        PhotoSizeType size = widget.getPhotoSize();
        int look = java.util.Objects.hash(widget.getMaskId(), widget.getBorderColor(), widget.getBorderSize(),
                widget.getNoPhotoImageId(), size, user.isEmptyUser(), user.isHaveImage(),
                size != null && user.isHaveImage() ? String.valueOf(size.getPhotoUri(user)) : null);
        return keyPrefix(widget, user) + Integer.toHexString(look);
    }

    /** The part of the key that names the widget and the user, before their look. */
    public static String keyPrefix(Widget widget, User user) {
        return widget.getId() + "_" + user.getId() + "_";
    }

    /**
     * Deletes the files of the widget's user drawn under another look than keep (file name).
     */
    public final void deleteOtherLooks(String prefix, String keep) {
        File[] files = photoDir().listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.getName().startsWith(prefix) && !file.getName().equals(keep)) {
                file.delete();
            }
        }
    }

    public static String photoFileName(Widget widget, User user) {
        return cacheKey(widget, user);
    }

    public final File photoDir() {
        return new File(context.getFilesDir(), "widget_photos");
    }

    public final void invalidate(String widgetId) {
        cache.evictAll();
    }

    /**
     * Forgets every drawn photo (memory and files), so the next refresh draws them anew.
     */
    public final void clearCache() {
        cache.evictAll();
        File[] files = photoDir().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * The photo at uri scaled to the size's pixels, or the placeholder drawable when it can't be
     * read; null when there is neither. A uri without a scheme is a file's path (the editor keeps
     * a cropped folder image so).
     */
    public final Bitmap load(Uri uri, PhotoSizeType size, int placeholderRes) {
        Bitmap bitmap = null;
        if (uri != null && uri.getScheme() == null) {
            uri = Uri.fromFile(new File(uri.getPath()));
        }
        if (uri != null) {
            try (InputStream stream = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(stream);
            } catch (Exception e) {
                AppLogger.logger.error(e, "ContactPhotoLoader load " + uri);
            }
        }
        if (bitmap == null && placeholderRes != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), placeholderRes);
        }
        if (bitmap != null && size != null) {
            bitmap = Bitmap.createScaledBitmap(bitmap, size.getSizeInPx(), size.getSizeInPx(), true);
        }
        return bitmap;
    }
}
