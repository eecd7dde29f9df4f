/*
 * Writes bitmaps as PNG or JPEG files and copies files and streams, placing files in per-type
 * subdirectories under an internal or external base directory. The name-based saveBitmap overloads
 * build a file name and then call createTempFile, which appends the type's extension and creates
 * the directories but not the file. They then hand that File to the File-based saveBitmap, which
 * compresses into it. Failures are printed or logged and never thrown, so callers get back a File
 * (or null from createTempFile) whether or not anything was written.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.enums.PhotoSize;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;

public class FileProcessingManager {

    private static FileProcessingManager instance = null;

    /**
     * Lazily creates one shared instance, which holds no per-call state.
     */
    public static FileProcessingManager getInstance(){
        if(instance == null)
            instance = new FileProcessingManager();
        return instance;
    }

    /**
     * Each type pairs a subdirectory name with an extension. OTHER's empty extension makes
     * createTempFile add no dot.
     */
    public enum FileType {
        IMAGE_PNG("images", "png"),
        IMAGE_JPEG("images", "jpeg"),
        VIDEO("videos", "mp4"),
        HTML("web_pages", "html"),
        OTHER("others", "");

        private String directory;
        private String extension;

        FileType(String directory, String extension){
            this.directory = directory;
            this.extension = extension;
        }

        public String getDirectory() {
            return directory;
        }
        public String getExtension() {
            return extension;
        }
    }

    /**
     * The base directory is the app's files directory when internal is true. Otherwise it is a
     * fixed public external path if external storage is mounted, or the system data directory if
     * not. It is created if missing, and mkdirs failures are not checked.
     */
    public static File getBaseDirectory(boolean internal){
        File baseDirectory;
        String state = Environment.getExternalStorageState();
        if(internal)
            baseDirectory = App.getContext().getFilesDir();
        else if (Environment.MEDIA_MOUNTED.equals(state)) {
            baseDirectory = Environment.getExternalStoragePublicDirectory("/Android/data/com.example.contactswidget/");
        } else {
            baseDirectory = Environment.getDataDirectory();
        }
        if(!baseDirectory.exists())
            baseDirectory.mkdirs();
        return baseDirectory;
    }

    /**
     * Writes only when the bitmap is non-null and the type is IMAGE_PNG or IMAGE_JPEG, at quality
     * 100 (PNG ignores quality). Any exception is printed and swallowed, and the same file is
     * returned in every case.
     */
    public File saveBitmap(Context context, Bitmap bitmap, File file, FileType fileType) {
        OutputStream fileOutputStream = null;
        try {
            if (bitmap != null) {
                fileOutputStream = context.getContentResolver().openOutputStream(Uri.fromFile(file));
                if(fileType == FileType.IMAGE_PNG)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                else if(fileType == FileType.IMAGE_JPEG)
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether compression succeeded or threw, and a
            // failure to close is ignored.
            if(fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return file;
    }

    /**
     * The timestamp keeps repeated saves for the same widget and size from overwriting each other.
     * For example, widget 7 with IMAGE_PNG gives "7_<size>_<millis>.png" in the internal images
     * directory.
     */
    public File saveBitmap(Context context, Bitmap bitmap, String widgetId, PhotoSize photoSize, FileType fileType) {
        long timestamp = System.currentTimeMillis();
        String fileName = widgetId + "_" + photoSize.toString() + "_" + timestamp;
        return saveBitmap(context, bitmap, fileName, fileType);
    }

    /**
     * Always saves under internal storage.
     */
    public File saveBitmap(Context context, Bitmap bitmap, String fileName, FileType fileType) {
        File tempFile = createTempFile(fileType, fileName, true);
        saveBitmap(context, bitmap, tempFile, fileType);
        return tempFile;
    }

    public File createTempFile(FileType fileType, String fileName, boolean internal) {
        File tempFile = null;

        try {
            // A null or empty name falls back to the current time in milliseconds.
            if(TextUtils.isEmpty(fileName)) {
                Calendar cal = Calendar.getInstance();
                long timeInMillis = cal.getTimeInMillis();
                fileName = String.valueOf(timeInMillis);
            }

            if(!TextUtils.isEmpty(fileType.getExtension()))
                fileName = fileName + "." + fileType.getExtension();
            File baseDirectory = getBaseDirectory(internal);
            File directory = getOrCreateDirectory(baseDirectory, fileType.getDirectory());
            tempFile = new File(directory, fileName);
        } catch (Exception e) {
            Logger.logDebug(BitmapProcessingManager.class.getSimpleName(), "Error get Temp File");
        }
        // Returns null if building the path throws. No file is created on disk here.
        return tempFile;
    }

    /**
     * Returns fileTo even when the copy failed. copyStream closes both streams after a successful
     * transfer.
     */
    public File copyFile(File fileFrom, File fileTo){
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(fileFrom);
            FileOutputStream fos = new FileOutputStream(fileTo);
            copyStream(fis, fos);
        } catch (Exception e){
            e.printStackTrace();
            if(fis != null) {
                try {
                    fis.close();
                } catch (IOException ignored) {
                }
            }
        }
        return fileTo;
    }

    public File getOrCreateDirectory(File baseDirectory, String newDirectory) {
        File directory = new File(baseDirectory, newDirectory);
        if (!directory.exists())
            directory.mkdirs();
        return directory;
    }

    /**
     * Closes both streams after the transfer. Because transferStream swallows its own errors, the
     * streams are closed even after a failed read or write.
     */
    public void copyStream(InputStream is, OutputStream os) {
        try {
            transferStream(is, os);
            is.close();
            os.close();
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void transferStream(InputStream is, OutputStream os) {
        try {
            byte[] buffer = new byte[1024];
            // Copies in 1024-byte chunks and writes only the bytes actually read, stopping when
            // read returns -1 at the end of the stream.
            for (int len; (len = is.read(buffer, 0, buffer.length)) != -1; ) {
                os.write(buffer, 0, len);
            }
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
