/*
 * Turns the result of an image-picking request into a Uri, chosen by request code. Code 101 writes
 * the picked picture into params.tempFile, by downloading an http path with Glide, copying a local
 * file, or decoding a content stream and saving it as JPEG, and then returns that file's Uri. Code
 * 102 returns the temp file's Uri unread, while 103 and 104 take a file path or a contact's photo
 * Uri from the Intent extras. call() can block on a download and on file I/O, so it belongs off
 * the main thread.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;
import com.ua.selvirex.contacthdwidgets.data.models.SystemContact;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.concurrent.Callable;

import unnamed.ImageFileCreator;
import unnamed.StringPrefixes;

public final class PickedImageLoader implements Callable {
    /**
     * The returned Intent; may be null, in which case only request 102 yields a Uri.
     */
    public final Intent result;
    /**
     * Supplies the context, the destination tempFile and the fileFactory writer used by request
     * 101.
     */
    public final ImageFileCreator params;
    public final int requestCode;

    public PickedImageLoader(int requestCode, Intent intent, ImageFileCreator serviceCall) {
        this.requestCode = requestCode;
        this.result = intent;
        this.params = serviceCall;
    }

    /**
     * Compares canonical paths, so symlinks and ".." are resolved first; appending the separator
     * keeps a sibling such as "/data/data/appX" from matching "/data/data/app".
     */
    private static boolean isInAppDataDir(Context context, File file) throws IOException {
        String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.equals(dataDir) || path.startsWith(dataDir + File.separator);
    }

    @Override
    public final Object call() {
        Uri uri = null;
        // For request 101, a failure to download, copy, open or decode the picture is printed and
        // null is returned.
        if (this.requestCode == 101 && this.result != null) {
            PhotoFileWriter photoFileWriter = this.params.fileFactory;
            Context context = this.params.context;
            File file = this.params.tempFile;
            try {
                Uri data = this.result.getData();
                if (data != null) {
                    String authority = data.getAuthority();
                    // With no authority the Uri is resolved to a path through a query; with one it
                    // is read as a stream in the else branch.
                    if (authority == null || authority.length() == 0) {
                        Cursor query = context.getContentResolver().query(data, null, null, null, null);
                        if (query != null) {
                            String string;
                            try {
                                // Takes the _data column of the first row when present, otherwise
                                // the Uri's last path segment; a null cursor or null path writes
                                // nothing.
                                int columnIndex = query.getColumnIndex("_data");
                                string = columnIndex != -1 && query.moveToFirst() ? query.getString(columnIndex) : data.getLastPathSegment();
                            } finally {
                                query.close();
                            }
                            if (string != null) {
                                // A path starting with http is loaded through Glide; future.get()
                                // blocks until the bitmap arrives, and its failures reach the
                                // outer catch, which returns null.
                                if (StringPrefixes.startsWith(string, "http", false)) {
                                    RequestManager requestManager = Glide.with(context);
                                    requestManager.getClass();
                                    RequestBuilder requestBuilder = requestManager.asBitmap().load(string);
                                    requestBuilder.getClass();
                                    FutureTarget future = requestBuilder.submit();
                                    photoFileWriter.saveBitmapToFile((Bitmap) future.get(), file, ImageFormat.IMAGE_JPEG);
                                } else {
                                    // Any other string is taken as a local file path and copied
                                    // byte for byte into the temp file.
                                    File file2 = new File(string);
                                    photoFileWriter.getClass();
                                    Intrinsics.checkParameter("resultFile", file);
                                    try {
                                        // The copy source must lie outside the app's data
                                        // directory. Otherwise an IOException is thrown and, like
                                        // other errors here, printed, and null is returned.
                                        if (isInAppDataDir(context, file2)) {
                                            throw new IOException("Source file is inside the app data directory");
                                        }
                                        InputStream fileInputStream = new FileInputStream(file2);
                                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                                        // Stays false if the copy loop throws, which makes the
                                        // call return null after the streams are closed.
                                        boolean copied = false;
                                        try {
                                            // Reads 1024-byte chunks until read returns -1; write
                                            // uses the count actually read, because the last chunk
                                            // can be shorter.
                                            byte[] buffer = new byte[1024];
                                            while (true) {
                                                int read = fileInputStream.read(buffer, 0, 1024);
                                                if (read == -1) {
                                                    break;
                                                }
                                                fileOutputStream.write(buffer, 0, read);
                                            }
                                            copied = true;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        try {
                                            fileInputStream.close();
                                            fileOutputStream.close();
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                        if (!copied) {
                                            return null;
                                        }
                                    } catch (Exception e2) {
                                        e2.printStackTrace();
                                        return null;
                                    }
                                }
                            }
                        }
                    } else {
                        // Uris with an authority are decoded straight from the resolver stream; an
                        // undecodable image gives a null bitmap and a null result, and an opened
                        // stream is closed in finally.
                        InputStream openInputStream = null;
                        try {
                            openInputStream = context.getContentResolver().openInputStream(data);
                            Bitmap picked = BitmapFactory.decodeStream(openInputStream);
                            if (picked == null) {
                                return null;
                            }
                            photoFileWriter.saveBitmapToFile(picked, file, ImageFormat.IMAGE_JPEG);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                            return null;
                        } finally {
                            if (openInputStream != null) {
                                try {
                                    openInputStream.close();
                                } catch (IOException e3) {
                                    e3.printStackTrace();
                                }
                            }
                        }
                    }
                }
            } catch (Exception e7) {
                e7.printStackTrace();
                return null;
            }
            // Also reached when data is null or no path was found, and then the temp file's Uri is
            // returned without this call writing to it.
            uri = Uri.fromFile(file);
            Intrinsics.checkValue("fromFile(...)", uri);
        } else if (this.requestCode == 102) {
            uri = Uri.fromFile(this.params.tempFile);
            Intrinsics.checkValue("fromFile(...)", uri);
        } else if (this.requestCode == 104 && this.result != null) {
            ImageFileCreator serviceCall = this.params;
            serviceCall.getClass();
            Serializable serializableExtra = this.result.getSerializableExtra("system_contact");
            SystemContact contact = serializableExtra instanceof SystemContact ? (SystemContact) serializableExtra : null;
            if (contact != null) {
                String photoUri = contact.getPhotoUri();
                if (photoUri != null) {
                    return Uri.parse(photoUri);
                }
            }
        } else if (this.requestCode == 103 && this.result != null) {
            ImageFileCreator serviceCall2 = this.params;
            serviceCall2.getClass();
            String stringExtra = this.result.getStringExtra("file_path");
            Uri fromFile = Uri.fromFile(new File(stringExtra != null ? stringExtra : ""));
            Intrinsics.checkValue("fromFile(...)", fromFile);
            return fromFile;
        }
        // Null for unknown request codes, for 101, 103 and 104 without an Intent, and for 104
        // without a photo.
        return uri;
    }
}
