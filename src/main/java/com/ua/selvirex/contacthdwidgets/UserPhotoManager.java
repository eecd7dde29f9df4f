/*
 * Keeps a user's five sized photo files (little, small, middle, big, circle) in step with the URI
 * strings stored on the User. savePhotos decodes one source image, writes it through the photo
 * writer once per size and records each file's URI on the user. deletePhotos removes the files
 * named by those URIs and clears all five fields. Neither method saves the User object itself;
 * both only change its fields.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import com.ua.selvirex.contacthdwidgets.data.db.table.User;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;

import java.io.File;

public final class UserPhotoManager {
    public final PhotoFileWriter photoStorage;
    public final ContactDataSource contactManager;

    public UserPhotoManager(PhotoFileWriter photoFileWriter, ContactDataSource contactDataSource) {
        this.photoStorage = photoFileWriter;
        this.contactManager = contactDataSource;
    }

    public final void deletePhotos(User user) {
        // Each non-null URI is parsed and its file deleted on its own, and null fields are
        // skipped. All five fields are then set to null whatever the deletes did.
        Checks.checkParam("user", user);
        String littlePhotoUri = user.getLittlePhotoUri();
        if (littlePhotoUri != null) {
            Uri uri = Uri.parse(littlePhotoUri);
            if (uri != null) {
                PhotoFileWriter.deleteFile(uri);
            }
        }
        String smallPhotoUri = user.getSmallPhotoUri();
        if (smallPhotoUri != null) {
            Uri uri = Uri.parse(smallPhotoUri);
            if (uri != null) {
                PhotoFileWriter.deleteFile(uri);
            }
        }
        String middlePhotoUri = user.getMiddlePhotoUri();
        if (middlePhotoUri != null) {
            Uri uri = Uri.parse(middlePhotoUri);
            if (uri != null) {
                PhotoFileWriter.deleteFile(uri);
            }
        }
        String bigPhotoUri = user.getBigPhotoUri();
        if (bigPhotoUri != null) {
            Uri uri = Uri.parse(bigPhotoUri);
            if (uri != null) {
                PhotoFileWriter.deleteFile(uri);
            }
        }
        String circlePhotoUri = user.getCirclePhotoUri();
        if (circlePhotoUri != null) {
            Uri uri = Uri.parse(circlePhotoUri);
            if (uri != null) {
                PhotoFileWriter.deleteFile(uri);
            }
        }
        user.setLittlePhotoUri((String) null);
        user.setSmallPhotoUri((String) null);
        user.setMiddlePhotoUri((String) null);
        user.setBigPhotoUri((String) null);
        user.setCirclePhotoUri((String) null);
    }

    public final void savePhotos(User user, Uri uri) {
        PhotoFileWriter photoFileWriter = this.photoStorage;
        Checks.checkParam("uri", uri);
        try {
            // A content URI's path usually names no file. In that case decodeFile returns null and
            // the content-resolver fallback below runs.
            Bitmap decodeFile = BitmapFactory.decodeFile(uri.getPath());
            if (decodeFile == null) {
                Context context2 = this.contactManager.context;
                try {
                    // From SDK 28 the bitmap is decoded from a resolver source; earlier versions
                    // read it through MediaStore. Any failure here is logged and treated as no
                    // bitmap, which leaves the user untouched.
                    if (Build.VERSION.SDK_INT >= 28) {
                        decodeFile = TooltipActionVersion28.decodeBitmap(TooltipActionVersion28.createSource(context2.getContentResolver(), uri));
                    } else {
                        decodeFile = MediaStore.Images.Media.getBitmap(context2.getContentResolver(), uri);
                    }
                } catch (Exception e) {
                    Logger3.instance.warn(e, "ContactManager getPhotoBitmapByPhotoUri");
                    decodeFile = null;
                }
            }
            Bitmap bitmap = decodeFile;
            if (bitmap != null) {
                ImageFormat imageFormat = ImageFormat.IMAGE_PNG;
                // All five files are written before any field is set. An exception partway through
                // therefore leaves the user's URIs unchanged, though files already written stay on
                // disk.
                File saveUserPhoto = photoFileWriter.saveUserPhoto(bitmap, user.getId(), PhotoSizeType.LITTLE);
                File saveUserPhoto2 = photoFileWriter.saveUserPhoto(bitmap, user.getId(), PhotoSizeType.SMALL);
                File saveUserPhoto3 = photoFileWriter.saveUserPhoto(bitmap, user.getId(), PhotoSizeType.MIDDLE);
                File saveUserPhoto4 = photoFileWriter.saveUserPhoto(bitmap, user.getId(), PhotoSizeType.BIG);
                File saveUserPhoto5 = photoFileWriter.saveUserPhoto(bitmap, user.getId(), PhotoSizeType.CIRCLE);
                user.setLittlePhotoUri(Uri.fromFile(saveUserPhoto).toString());
                user.setSmallPhotoUri(Uri.fromFile(saveUserPhoto2).toString());
                user.setMiddlePhotoUri(Uri.fromFile(saveUserPhoto3).toString());
                user.setBigPhotoUri(Uri.fromFile(saveUserPhoto4).toString());
                user.setCirclePhotoUri(Uri.fromFile(saveUserPhoto5).toString());
                // The bitmap is recycled after all five writes, so saveUserPhoto must not keep it
                // beyond its return.
                bitmap.recycle();
            }
        } catch (Exception e2) {
            // Errors outside the resolver fallback, such as a failed write, are reported with the
            // user id and not rethrown. A caller sees only that the URIs did not change.
            Logger3.instance.report(e2, StringUtils.concat("Error save profile photo. UserId=", user.getId()));
        }
    }
}
