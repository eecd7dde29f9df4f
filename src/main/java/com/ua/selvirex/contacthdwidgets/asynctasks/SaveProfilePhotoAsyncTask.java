/*
 * Turns one source photo and its crop into six saved image files and records their paths and the
 * crop matrix on a User. The static saveProfilePhotoSync does the work and can be called directly
 * from a worker thread. The task wraps it with onStartSaveData before and onDataSaved after, both
 * on the UI thread. The user object is changed in place, so callers holding it see the new paths
 * even before the callback.
 */
package com.ua.selvirex.contacthdwidgets.asynctasks;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSize;
import com.ua.selvirex.contacthdwidgets.interfaces.OnSaveProfilePhotoListener;
import com.ua.selvirex.contacthdwidgets.models.User;
import com.ua.selvirex.contacthdwidgets.utils.BitmapProcessingManager;
import com.ua.selvirex.contacthdwidgets.utils.ConvertUtils;
import com.ua.selvirex.contacthdwidgets.utils.FileProcessingManager;
import com.ua.selvirex.contacthdwidgets.utils.L;

import java.io.File;

/**
 * Runs saveProfilePhotoSync in the background and returns the same User instance, with its photo
 * fields updated in place, or null when saving failed.
 */
public class SaveProfilePhotoAsyncTask extends AsyncTask<Void, Integer, User> {
    private static final String TAG = SaveProfilePhotoAsyncTask.class.getSimpleName();

    private OnSaveProfilePhotoListener listener;
    private Context context;
    private User user;
    private Bitmap sourceBitmap;
    private Bitmap croppedBitmap;
    /**
     * The raw matrix values; only their string form is stored on the user.
     */
    private float[] matrix;

    public SaveProfilePhotoAsyncTask(Context context, User user, Bitmap sourceBitmap,
                                     Bitmap croppedBitmap, float[] matrix, OnSaveProfilePhotoListener listener) {
        this.context = context;
        this.user = user;
        this.sourceBitmap = sourceBitmap;
        this.croppedBitmap = croppedBitmap;
        this.matrix = matrix;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        if (listener != null) {
            listener.onStartSaveData();
        }
    }

    @Override
    protected User doInBackground(Void... voids) {
        // Success returns the same instance passed in, not a copy.
        return saveProfilePhotoSync(context, user, sourceBitmap, croppedBitmap, matrix) ? user : null;
    }

    @Override
    protected void onPostExecute(User user) {
        if (listener != null) {
            // A null user here means the save failed.
            listener.onDataSaved(user);
        }
    }

    /**
     * Scales the crop, writes six image files for user.getId(), then stores their paths and the
     * matrix on the user. This does file I/O, so it must not run on the UI thread. Errors are
     * logged and make it return false. Fields set before the failing step stay set.
     */
    public static boolean saveProfilePhotoSync(Context context, User user, Bitmap sourceBitmap,
                                               Bitmap croppedBitmap, float[] matrix) {
        // Shared singletons, used only within this call.
        BitmapProcessingManager bitmapProcessingManager = BitmapProcessingManager.getInstance();
        FileProcessingManager fileProcessingManager = FileProcessingManager.getInstance();
        try {
            // Four square target sizes. The file saved as PhotoSize.big uses ImageType.large.
            int maxLittleSize = BitmapProcessingManager.ImageType.little.getSizeInPx();
            int maxSmallSize = BitmapProcessingManager.ImageType.small.getSizeInPx();
            int maxMiddleSize = BitmapProcessingManager.ImageType.middle.getSizeInPx();
            int maxBigSize = BitmapProcessingManager.ImageType.large.getSizeInPx();

            FileProcessingManager.FileType jpegImageFileType = FileProcessingManager.FileType.IMAGE_JPEG;
            FileProcessingManager.FileType pngImageFileType = FileProcessingManager.FileType.IMAGE_PNG;

            // Each size is scaled separately from croppedBitmap, not from the previous smaller
            // result.
            Bitmap littleBitmap = bitmapProcessingManager.getScaledBitmap(croppedBitmap, maxLittleSize, maxLittleSize);
            Bitmap smallBitmap = bitmapProcessingManager.getScaledBitmap(croppedBitmap, maxSmallSize, maxSmallSize);
            Bitmap middleBitmap = bitmapProcessingManager.getScaledBitmap(croppedBitmap, maxMiddleSize, maxMiddleSize);
            Bitmap bigBitmap = bitmapProcessingManager.getScaledBitmap(croppedBitmap, maxBigSize, maxBigSize);
            // The circle version uses the middle size.
            Bitmap circlePhotoBitmap = bitmapProcessingManager.getCircleBitmap(croppedBitmap, maxMiddleSize, maxMiddleSize);

            // Files are keyed by user id and PhotoSize. Five are JPEG and the circle is PNG, which
            // keeps an alpha channel that JPEG cannot.
            File littlePhotoFile = fileProcessingManager.saveUserPhotoBitmapToFile(context, littleBitmap, user.getId(),
                    PhotoSize.little, jpegImageFileType);
            File smallPhotoFile = fileProcessingManager.saveUserPhotoBitmapToFile(context, smallBitmap, user.getId(),
                    PhotoSize.small, jpegImageFileType);
            File middlePhotoFile = fileProcessingManager.saveUserPhotoBitmapToFile(context, middleBitmap, user.getId(),
                    PhotoSize.middle, jpegImageFileType);
            File bigPhotoFile = fileProcessingManager.saveUserPhotoBitmapToFile(context, bigBitmap, user.getId(),
                    PhotoSize.big, jpegImageFileType);
            // The origin file holds the uncropped source bitmap, not the crop.
            File originPhotoFile = fileProcessingManager.saveUserPhotoBitmapToFile(context, sourceBitmap, user.getId(),
                    PhotoSize.origin, jpegImageFileType);
            File circlePhotoFile = fileProcessingManager.saveUserPhotoBitmapToFile(context, circlePhotoBitmap, user.getId(),
                    PhotoSize.circle, pngImageFileType);

            // Reached only when all six writes finished without throwing, so the user gets either
            // no paths or all six.
            user.setMatrixValues(ConvertUtils.floatArrayToString(matrix));

            // Uri.fromFile(...).getPath() yields the absolute file path as a plain string.
            user.setLittlePhotoUri(Uri.fromFile(littlePhotoFile).getPath());
            user.setSmallPhotoUri(Uri.fromFile(smallPhotoFile).getPath());
            user.setMiddlePhotoUri(Uri.fromFile(middlePhotoFile).getPath());
            user.setBigPhotoUri(Uri.fromFile(bigPhotoFile).getPath());
            user.setOriginPhotoUri(Uri.fromFile(originPhotoFile).getPath());
            user.setCirclePhotoUri(Uri.fromFile(circlePhotoFile).getPath());

            // Recycling happens only on success; if an earlier step throws, none of these bitmaps
            // are recycled.
            littleBitmap.recycle();
            smallBitmap.recycle();
            middleBitmap.recycle();
            bigBitmap.recycle();
            circlePhotoBitmap.recycle();
            // The caller's croppedBitmap is recycled here and must not be drawn afterwards;
            // sourceBitmap is left for the caller.
            croppedBitmap.recycle();
            return true;
        } catch (Exception ex) {
            // Only the user id is logged, not the exception itself.
            L.e(TAG, "Error save profile photo. UserId=" + user.getId());
            return false;
        }
    }
}
