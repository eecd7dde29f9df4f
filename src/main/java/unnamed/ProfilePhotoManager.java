/*
 * Stores and clears a user's profile photo as five size variants: little, small, middle, big and
 * circle. Saving decodes the picked image once, writes each variant through PhotoFileStorage and
 * records the file URIs on the User; clearing deletes the files behind the recorded URIs and nulls
 * all five fields. Both methods change only the User object passed in.
 */
package unnamed;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;

import java.io.File;

public final class ProfilePhotoManager {
    public final ContactManager contextHolder;
    public final PhotoFileStorage photoStorage;

    public ProfilePhotoManager(PhotoFileStorage photoStorage, ContactManager contextHolder) {
        this.photoStorage = photoStorage;
        this.contextHolder = contextHolder;
    }

    public final void clearUserPhotos(User user) {
        String littlePhotoUri = user.getLittlePhotoUri();
        // Each variant's file is deleted only if its URI is set; all five fields are then cleared,
        // including ones that were already null.
        if (littlePhotoUri != null) {
            Uri parse = Uri.parse(littlePhotoUri);
            PhotoFileStorage.deleteFile(parse);
        }
        String smallPhotoUri = user.getSmallPhotoUri();
        if (smallPhotoUri != null) {
            Uri parse2 = Uri.parse(smallPhotoUri);
            PhotoFileStorage.deleteFile(parse2);
        }
        String middlePhotoUri = user.getMiddlePhotoUri();
        if (middlePhotoUri != null) {
            Uri parse3 = Uri.parse(middlePhotoUri);
            PhotoFileStorage.deleteFile(parse3);
        }
        String bigPhotoUri = user.getBigPhotoUri();
        if (bigPhotoUri != null) {
            Uri parse4 = Uri.parse(bigPhotoUri);
            PhotoFileStorage.deleteFile(parse4);
        }
        String circlePhotoUri = user.getCirclePhotoUri();
        if (circlePhotoUri != null) {
            Uri parse5 = Uri.parse(circlePhotoUri);
            PhotoFileStorage.deleteFile(parse5);
        }
        user.setLittlePhotoUri(null);
        user.setSmallPhotoUri(null);
        user.setMiddlePhotoUri(null);
        user.setBigPhotoUri(null);
        user.setCirclePhotoUri(null);
    }

    public final void saveProfilePhoto(User user, Uri uri) {
        PhotoFileStorage photoStorage = this.photoStorage;
        try {
            // First tries the URI's path as a local file; decodeFile returns null when it cannot
            // decode it, as for a content URI.
            Bitmap bitmap = BitmapFactory.decodeFile(uri.getPath());
            if (bitmap == null) {
                // Fallback through the content resolver, which can open content URIs.
                ContactManager contactManager = this.contextHolder;
                try {
                    ContentResolver contentResolver = contactManager.context.getContentResolver();
                    // Uses ImageDecoder from API 28 on and the older MediaStore call below it.
                    if (Build.VERSION.SDK_INT >= 28) {
                        bitmap = ImageDecoderCompat.decodeBitmap(ImageDecoderCompat.createSource(contentResolver, uri));
                    } else {
                        bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                    }
                } catch (Exception e) {
                    // A failed fallback is logged as a warning and leaves bitmap null, so nothing
                    // is saved and the user keeps its current URIs.
                    AppLogger.INSTANCE.warn(e, "ContactManager getPhotoBitmapByPhotoUri");
                    bitmap = null;
                }
            }
            if (bitmap != null) {
                // One decoded bitmap feeds all five variants, each keyed by user id and size.
                File littleFile = photoStorage.saveBitmap(bitmap, user.getId(), TextSize.LITTLE);
                File smallFile = photoStorage.saveBitmap(bitmap, user.getId(), TextSize.SMALL);
                File middleFile = photoStorage.saveBitmap(bitmap, user.getId(), TextSize.MIDDLE);
                File bigFile = photoStorage.saveBitmap(bitmap, user.getId(), TextSize.BIG);
                File circleFile = photoStorage.saveBitmap(bitmap, user.getId(), TextSize.CIRCLE);
                // URIs are assigned only after all five files are written; a failing save jumps to
                // the outer catch before any field changes.
                user.setLittlePhotoUri(Uri.fromFile(littleFile).toString());
                user.setSmallPhotoUri(Uri.fromFile(smallFile).toString());
                user.setMiddlePhotoUri(Uri.fromFile(middleFile).toString());
                user.setBigPhotoUri(Uri.fromFile(bigFile).toString());
                user.setCirclePhotoUri(Uri.fromFile(circleFile).toString());
                // Frees the bitmap's pixels, so it must not be used after this line.
                bitmap.recycle();
            }
        } catch (Exception e) {
            // Any other failure, including a save error, is logged with the user id and not
            // rethrown.
            AppLogger.INSTANCE.error(e, StringHelper.concat("Error save profile photo. UserId=", user.getId()));
        }
    }
}
