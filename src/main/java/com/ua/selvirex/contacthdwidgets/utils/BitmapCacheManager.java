/*
 * Process-wide singleton holding three LRU bitmap caches: decoded resources keyed by resource id,
 * images loaded from contact or file URIs keyed by the URI string, and bitmaps that callers store
 * under keys they choose. Each cache is capped at one eighth of the maximum heap, measured in
 * kilobytes, so together they may hold up to three eighths. File loads fall back to a resource
 * image when nothing is found, and the clear methods let callers drop stale entries, for example
 * after a user's photos change.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import com.ua.selvirex.contacthdwidgets.models.User;

import java.io.File;

public class BitmapCacheManager {

    private static final String TAG = BitmapCacheManager.class.getSimpleName();

    private static BitmapCacheManager instance = null;
    private String resourceCache = "resourceCache";
    private String fileCache = "fileCache";

    private long size = 0;
    // Cache sizes are measured in kilobytes
    private final int maxMemory = (int)(Runtime.getRuntime().maxMemory() / 1024);
    private final int cacheSize = maxMemory / 8;

    private LruCache<String, Bitmap> resourceCacheMap = new LruCache<String, Bitmap>(cacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            // Sizes use the same KB unit as cacheSize. A 100x100 ARGB_8888 bitmap is 40000 bytes
            // and counts as 39, and a bitmap under 1024 bytes counts as 0.
            return bitmap.getByteCount() / 1024;
        }
    };

    private LruCache<String, Bitmap> fileCacheMap = new LruCache<String, Bitmap>(cacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount() / 1024;
        }
    };

    private LruCache<String, Bitmap> preparedBitmapCacheMap = new LruCache<String, Bitmap>(cacheSize) {
        @Override
        protected int sizeOf(String key, Bitmap bitmap) {
            return bitmap.getByteCount() / 1024;
        }
    };

    /**
     * Created lazily on the first call and never replaced afterwards.
     */
    public static BitmapCacheManager getInstance() {
        if(null == instance)
            instance = new BitmapCacheManager();
        return instance;
    }

    public Bitmap getBitmapFromResource(Context context, int resId) {
        Bitmap bitmap;
        // Resource ids are keyed by their decimal string, and id 0 skips decoding and caching and
        // returns null.
        bitmap = resourceCacheMap.get(String.valueOf(resId));
        if (bitmap == null) {
            if (resId != 0) {
                bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                resourceCacheMap.put(String.valueOf(resId), bitmap);
            }
        }

        return bitmap;
    }

    public Bitmap getBitmapFromFile(Context context, Uri uri, int notFoundResId) {
        Bitmap bitmap = null;

        if (uri != null) {
            bitmap = fileCacheMap.get(uri.toString());
            if (bitmap == null) {
                // A URI whose text contains the contacts content URI is read through the content
                // resolver. Any other URI is treated as a local file path and is read only if the
                // file exists.
                if (uri.toString().contains(ContactsContract.Contacts.CONTENT_URI.toString())) {
                    try {
                        bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
                    } catch (Exception e) {
                        L.e(TAG, "Error: get file with uri " + uri.toString());
                    }
                } else {
                    File file = new File(uri.getPath());
                    if (file.exists()) {
                        bitmap = BitmapFactory.decodeFile(uri.getPath());
                    }
                }

                // Only successful loads are cached, so a missing file is looked up again on each
                // call.
                if (bitmap != null)
                    fileCacheMap.put(uri.toString(), bitmap);
            }
        }

        // The fallback image goes into the resource cache, not under the URI, so once the file
        // appears a later call loads the real image.
        if (bitmap == null && notFoundResId != 0) {
            bitmap = getBitmapFromResource(context, notFoundResId);
        }

        return bitmap;
    }

    // Prepared bitmap
    public Bitmap getPreparedBitmap(String key) {
        // Returns null when nothing was stored under the key or the entry was evicted, and
        // LruCache rejects a null key with an exception.
        return preparedBitmapCacheMap.get(key);
    }

    public void addPreparedBitmap(String key, Bitmap value) {
        preparedBitmapCacheMap.put(key, value);
    }

    // Clear cache
    public void clearResourceCache() {
        resourceCacheMap.evictAll();
    }

    public void clearFileCache() {
        fileCacheMap.evictAll();
    }

    public void clearPreparedBitmapCache() {
        preparedBitmapCacheMap.evictAll();
    }

    public void clearAllCache() {
        resourceCacheMap.evictAll();
        fileCacheMap.evictAll();
        preparedBitmapCacheMap.evictAll();
    }

    // Clear cache by key
    public void clearFileCacheByKey(String key) {
        // The key must be in the URI's toString form, as getBitmapFromFile stores it.
        fileCacheMap.remove(key);
    }

    public void clearFileCacheByUser(User user) {
        // Each of the user's six photo URI strings is removed only if it is non-empty, because
        // LruCache.remove throws on a null key. A removal takes effect only when the string
        // matches the stored uri.toString key exactly.
        if (!TextUtils.isEmpty(user.getBigPhotoUri())) {
            fileCacheMap.remove(user.getBigPhotoUri());
        }
        if (!TextUtils.isEmpty(user.getCirclePhotoUri())) {
            fileCacheMap.remove(user.getCirclePhotoUri());
        }
        if (!TextUtils.isEmpty(user.getOriginPhotoUri())) {
            fileCacheMap.remove(user.getOriginPhotoUri());
        }
        if (!TextUtils.isEmpty(user.getLittlePhotoUri())) {
            fileCacheMap.remove(user.getLittlePhotoUri());
        }
        if (!TextUtils.isEmpty(user.getMiddlePhotoUri())) {
            fileCacheMap.remove(user.getMiddlePhotoUri());
        }
        if (!TextUtils.isEmpty(user.getSmallPhotoUri())) {
            fileCacheMap.remove(user.getSmallPhotoUri());
        }
    }

}
