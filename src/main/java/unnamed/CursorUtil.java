package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.ArrayList;

/**
 * Helpers the app calls under one name: Room's cursor column look-ups (handed on to Room), phone
 * number normalising, the id lists stored as text and the text drawn into widget bitmaps.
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

    public static String normalizeNumber(String phone) {
        return PhoneNumberUtils.normalizeNumber(phone);
    }

    /**
     * The ids of a list stored as "3_1_7"; empty parts are skipped.
     */
    public static ArrayList toList(String ids) {
        ArrayList list = new ArrayList();
        for (String id : ids.split("_")) {
            if (id.length() > 0) {
                list.add(Integer.valueOf(id));
            }
        }
        return list;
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
}
