/*
 * Loads typefaces with a shared in-memory cache keyed by the caller's string. A cache hit returns
 * at once; otherwise font entries are fetched, their result codes are reduced to a single status,
 * and only a status of 0 goes on to create a typeface, which is then cached. Failures come back as
 * TypefaceLoadResult codes instead of exceptions. The executor, lock, monitor and cache are
 * static, so they are shared by every caller in the process.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TypefaceLoader2 {
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final RequestRegistry monitor;
    public static final BitmapCache typefaceCache;

    static {
        WorkerThreadFactory threadFactory = new WorkerThreadFactory(2);
        // With no core threads, a maximum of one and an unbounded queue, tasks run one at a time
        // on a single worker that exits after 10 seconds idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000, TimeUnit.MILLISECONDS, new LinkedBlockingDeque(), threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        monitor = new RequestRegistry(0);
        // The cache holds up to 16 typefaces.
        typefaceCache = new BitmapCache(16);
    }

    public static TypefaceLoadResult loadTypeface(String str, Context context, ViewModelLazy viewModelLazy, int i) {
        BitmapCache bitmapCache = typefaceCache;
        Typeface typeface = (Typeface) bitmapCache.get(str);
        if (typeface != null) {
            return new TypefaceLoadResult(typeface);
        }
        try {
            FontFetchResult fetchResult = BitmapUtils.fetchFonts(context, viewModelLazy);
            // A fetch status of 0 goes on to inspect the entries, 1 becomes -2, and any other
            // value becomes -3.
            int i2 = fetchResult.statusCode;
            if (i2 != 0) {
                if (i2 != 1) {
                    i2 = -3;
                } else {
                    i2 = -2;
                }
            } else {
                FontEntry[] fontEntries = (FontEntry[]) fetchResult.fonts;
                // A successful fetch with no entries, or a null array, gives status 1.
                i2 = 1;
                if (fontEntries != null && fontEntries.length != 0) {
                    i2 = 0;
                    int length = fontEntries.length;
                    int i3 = 0;
                    // Stops at the first non-zero code: negative codes become -3 and positive ones
                    // are kept, so codes 0, 2, -1 give 2 and codes 0, -4 give -3.
                    while (i3 < length) {
                        int i4 = fontEntries[i3].resultCode;
                        if (i4 != 0) {
                            if (i4 < 0) {
                                i2 = -3;
                            } else {
                                i2 = i4;
                            }
                            break;
                        }
                        i3++;
                    }
                }
            }
            // Any non-zero status is returned without creating a typeface or touching the cache.
            if (i2 != 0) {
                return new TypefaceLoadResult(i2);
            }
            Typeface createdTypeface = TypefaceFactory.impl.createFromFontInfo(context, (FontEntry[]) fetchResult.fonts, i);
            if (createdTypeface != null) {
                bitmapCache.put(str, createdTypeface);
                return new TypefaceLoadResult(createdTypeface);
            }
            // When creation returns null nothing is cached and the result is -3.
            return new TypefaceLoadResult(-3);
        } catch (PackageManager.NameNotFoundException unused) {
            // A missing package during the fetch yields -1.
            return new TypefaceLoadResult(-1);
        }
    }
}
