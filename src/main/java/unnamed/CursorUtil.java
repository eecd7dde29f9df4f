package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers the app calls under one name: Room's cursor column look-ups (handed on to Room), queries
 * of the phone's providers with a sort and a limit, phone number normalising, the id lists stored as text and the text drawn into widget bitmaps.
 */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndex(cursor, name);
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    // Bits of mask select which optional arguments are replaced by null.
    public static Cursor queryWithDefaults(ContentResolver contentResolver, Uri uri, String[] projection, String selection, String[] selectionArgs, String[] sortColumns, String[] sortOrders, Integer limit, int mask) {
        // Only bits 2, 4, 8 and 64 are read. sortColumns and sortOrders are always passed through,
        // because query reads their lengths and elements on every path.
        return query(
                contentResolver,
                uri,
                (mask & 2) != 0 ? null : projection,
                (mask & 4) != 0 ? null : selection,
                (mask & 8) != 0 ? null : selectionArgs,
                sortColumns,
                sortOrders,
                (mask & 64) != 0 ? null : limit);
    }

    public static final Cursor query(final ContentResolver contentResolver, final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String[] sortColumns, final String[] sortOrders, final Integer limit) {
        // For contacts, the limit goes in a "limit" URI parameter and the sort order in the joined
        // SQL string.
        if (Intrinsics.areEqual(uri.getAuthority(), "com.android.contacts")) {
            final ArrayList list = new ArrayList(sortColumns.length);
            int i = 0;
            for (int length = sortColumns.length; i < length; ++i) {
                // sortOrders needs at least as many entries as sortColumns.
                list.add(sortColumns[i] + " " + sortOrders[i]);
            }
            String sortOrder = TextUtils.join(", ", list);
            Uri limitedUri;
            if (limit != null) {
                limitedUri = uri.buildUpon().appendQueryParameter("limit", String.valueOf((int) limit)).build();
            } else {
                limitedUri = uri;
            }
            return contentResolver.query(limitedUri, projection, selection, selectionArgs, sortOrder);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            final Bundle bundle = new Bundle();
            if (selection != null) {
                bundle.putString("android:query-arg-sql-selection", selection);
                if (selectionArgs != null) {
                    bundle.putStringArray("android:query-arg-sql-selection-args", selectionArgs);
                }
            }
            // Only the first entry of sortOrders sets the direction, for all columns, so at least
            // one entry is required here. Direction 1 is descending and 0 is ascending.
            final boolean descending = Intrinsics.areEqual(sortOrders[0], "DESC");
            bundle.putStringArray("android:query-arg-sort-columns", sortColumns);
            bundle.putInt("android:query-arg-sort-direction", (int) (descending ? 1 : 0));
            bundle.putStringArray("android.content.extra.HONORED_ARGS", new String[] { "android:query-arg-sort-columns", "android:query-arg-sort-direction" });
            if (limit != null) {
                bundle.putInt("android:query-arg-limit", (int) limit);
            }
            return contentResolver.query(uri, projection, bundle, null);
        }
        final ArrayList list2 = new ArrayList(sortColumns.length);
        int j = 0;
        for (int length2 = sortColumns.length; j < length2; ++j) {
            list2.add(sortColumns[j] + " " + sortOrders[j]);
        }
        String sortOrder = TextUtils.join(", ", list2);
        if (limit != null) {
            // The limit is appended to the sort clause, as in "date DESC LIMIT 5".
            sortOrder = sortOrder + " LIMIT " + limit;
        }
        // An empty sort clause is passed as null.
        return contentResolver.query(uri, projection, selection, selectionArgs, sortOrder.length() > 0 ? sortOrder : null);
    }

    public static String normalizeNumber(String phone) {
        return PhoneNumberUtils.normalizeNumber(phone);
    }

    /**
     * A widget's button ids, stored as "1,2,0" (the presets write them so); empty parts are skipped.
     */
    public static ArrayList toList(String ids) {
        return parseIds(ids, ",");
    }

    /** The order of a contact's flower menu, stored as "3_1_7" (UserViewModel.saveFlowerMenuIds). */
    public static ArrayList parseIdList(String ids) {
        return parseIds(ids, "_");
    }

    private static ArrayList parseIds(String ids, String separator) {
        ArrayList list = new ArrayList();
        for (String id : ids.split(separator)) {
            if (id.length() > 0) {
                list.add(Integer.valueOf(id));
            }
        }
        return list;
    }

    /** The file of a stored photo (a user's photos are kept as file paths). */
    public static java.io.File fileFromPath(String path) {
        return new java.io.File(path);
    }

    /**
     * A row id of a collection widget that stays the same for the same user across reloads.
     */
    public static long stableId(String id) {
        return id.hashCode();
    }

    /**
     * Draws a name as a widget shows it: the home screen can't use the app's fonts, so the text is
     * drawn into a bitmap. Null settings keep the defaults (14 sp, black, any number of lines); the
     * bitmap is as wide as the text, at most layoutWidth.
     */
    public static Bitmap createNameBitmap(String text, Context context, Typeface typeface, Float textSizeSp, Integer color, Integer maxLines, Integer layoutWidth) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setTypeface(typeface);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp != null ? textSizeSp : 14f,
                context.getResources().getDisplayMetrics()));
        paint.setColor(color != null ? color : Color.BLACK);
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        if (layoutWidth != null && layoutWidth > 0 && layoutWidth < width) {
            width = layoutWidth;
        }
        width = Math.max(width, 1);
        StaticLayout layout;
        if (Build.VERSION.SDK_INT >= 23) {
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                    .setMaxLines(maxLines != null ? maxLines : Integer.MAX_VALUE)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .build();
        } else {
            layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(layout.getHeight(), 1), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Closes a resource after a failure, keeping the close's own failure as suppressed. */
    public static void closeFinally(java.io.Closeable resource, Throwable failure) {
        ActionDispatcher.closeSuppressed(resource, failure);
    }
}
