/*
 * Writes bitmaps as image files under the app's internal files directory. saveUserPhoto is the
 * main path: it scales the photo to its PhotoSizeType size, cutting it to a circle for CIRCLE,
 * asks buildTargetFile for a timestamped name and folder, then hands the bitmap to
 * saveBitmapToFile. Folders are created on demand by getFilesDirectory and buildTargetFile.
 * Failures while deleting or saving are logged through AppLogger rather than thrown, so callers
 * get no signal that a write failed.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.enums.PhotoSizeType;

import unnamed.AppLogger;
import unnamed.ArrayUtils;

import java.io.File;
import java.io.OutputStream;
import java.util.Calendar;

public final class PhotoFileWriter {
    public final Context context;

    public PhotoFileWriter(Context context) {
        this.context = context;
    }

    /**
     * Any exception, including one from a null path, is logged and swallowed.
     */
    public static void deleteFile(Uri file) {
        try {
            new File(file.getPath()).delete();
        } catch (Exception e) {
            AppLogger.INSTANCE.logError(e, "Delete file error");
        }
    }

    /**
     * Builds filesDir/directory/name.extension and creates the format's directory if missing; the
     * file itself is not created here.
     */
    public static File buildTargetFile(PhotoFileWriter writer, ImageFormat imageFormat, String fileName) {
        writer.getClass();
        String str = imageFormat.extension;
        Intrinsics.checkNotNullParameter("fileName", fileName);
        // An empty name falls back to the current time in milliseconds.
        if (TextUtils.isEmpty(fileName)) {
            fileName = String.valueOf(Calendar.getInstance().getTimeInMillis());
        }
        String fullName = fileName;
        // The dot is added only when the format has an extension; a name abc with extension png
        // gives abc.png.
        if (!TextUtils.isEmpty(str)) {
            fullName = fullName + "." + str;
        }
        File rootDir = writer.getFilesDirectory();

        File directory = new File(rootDir, imageFormat.directory);
        if (!directory.exists()) directory.mkdirs();

        return new File(directory, fullName);
    }

    public final File getFilesDirectory() {
        File filesDir = context.getFilesDir();

        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        return filesDir;
    }


    /**
     * Does nothing for a null bitmap; otherwise encodes into a stream opened on the file's Uri
     * through the ContentResolver.
     */
    public final void saveBitmapToFile(Bitmap bitmap, File file, ImageFormat imageFormat) {
        if (bitmap != null) {
            try {
                OutputStream outputStream = this.context.getContentResolver().openOutputStream(Uri.fromFile(file));
                if (outputStream != null) {
                    try {
                        // PNG and JPEG are written at quality 100; every other format becomes WebP
                        // at quality 75, using WEBP_LOSSY on API 30 and later where plain WEBP is
                        // deprecated.
                        if (imageFormat == ImageFormat.IMAGE_PNG) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                        } else if (imageFormat == ImageFormat.IMAGE_JPEG) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        } else if (Build.VERSION.SDK_INT >= 30) {
                            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSY, 75, outputStream);
                        } else {
                            bitmap.compress(Bitmap.CompressFormat.WEBP, 75, outputStream);
                        }
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(outputStream, th);
                        throw th;
                    }
                    outputStream.close();
                }
            } catch (Exception e) {
                AppLogger.INSTANCE.logError(e, "saveBitmapToFile");
            }
        }
    }

    /**
     * Returns the target file even when writing failed, since saveBitmapToFile only logs errors.
     */
    public final File saveUserPhoto(Bitmap bmpOriginal, String userId, PhotoSizeType photoSizeType) {
        Bitmap scaleToFit;
        ImageFormat imageFormat = ImageFormat.IMAGE_WEBP;
        Intrinsics.checkNotNullParameter("userId", userId);
        Intrinsics.checkNotNullParameter("photoSizeType", photoSizeType);
        // CIRCLE crops to a size-by-size square and erases everything outside a centred circle;
        // for a 200 px size that is centre (100, 100), radius 100.
        if (photoSizeType == PhotoSizeType.CIRCLE) {
            scaleToFit = ArrayUtils.cropToSize(bmpOriginal, photoSizeType.getSizeInPx(), photoSizeType.getSizeInPx());


            float bmWidth = ((float) scaleToFit.getWidth()) / 2.0f;
            float bmHeight = ((float) scaleToFit.getHeight()) / 2.0f;
            float bmRadius = ((float) scaleToFit.getWidth()) / 2.0f;

            android.graphics.Path clip = new android.graphics.Path();
            clip.addCircle(bmWidth, bmHeight, bmRadius, android.graphics.Path.Direction.CW);
            Canvas canvas = new Canvas(scaleToFit);
            // clipOutPath limits drawing to the area outside the circle, so the CLEAR draw makes
            // only the corners transparent.
            canvas.clipOutPath(clip);
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        } else {
            scaleToFit = ArrayUtils.resize(bmpOriginal, photoSizeType.getSizeInPx(), photoSizeType.getSizeInPx());
        }
        long fileName = System.currentTimeMillis();
        Intrinsics.checkNotNullParameter("fileName", userId + "_" + photoSizeType + "_" + fileName);
        File targetFile = buildTargetFile(this, imageFormat, userId + "_" + photoSizeType + "_" + fileName);
        saveBitmapToFile(scaleToFit, targetFile, imageFormat);
        // The scaled bitmap is recycled after the write attempt, whether or not saving succeeded.
        scaleToFit.recycle();
        return targetFile;
    }
}
