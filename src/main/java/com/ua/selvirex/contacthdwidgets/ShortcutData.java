package com.ua.selvirex.contacthdwidgets;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.core's ShortcutInfoCompat under the field names the shortcut factory fills; build()
 * gives the platform shortcut, and the statics hand on to ShortcutManagerCompat.
 */
public final class ShortcutData {
    public Context context;
    public String id;
    public CharSequence label;
    public IconCompat icon;
    public Intent[] intents;

    public final ShortcutInfoCompat toCompat() {
        return new ShortcutInfoCompat.Builder(context, id).setShortLabel(label).setIcon(icon).setIntents(intents).build();
    }

    public final ShortcutInfo build() {
        return toCompat().toShortcutInfo();
    }

    /** A view drawn at its own measured size: a shortcut's icon. */
    public static Bitmap getBitmap(View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1), Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The app's pinned shortcuts. */
    public static List<ShortcutData> getShortcuts(Context context) {
        ArrayList<ShortcutData> shortcuts = new ArrayList<>();
        for (ShortcutInfoCompat shortcut : ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)) {
            ShortcutData data = new ShortcutData();
            data.context = context;
            data.id = shortcut.getId();
            data.label = shortcut.getShortLabel();
            data.intents = shortcut.getIntents();
            shortcuts.add(data);
        }
        return shortcuts;
    }

    public static boolean updateShortcuts(Context context, List<ShortcutData> shortcuts) {
        ArrayList<ShortcutInfoCompat> compat = new ArrayList<>();
        for (ShortcutData shortcut : shortcuts) {
            compat.add(shortcut.toCompat());
        }
        return ShortcutManagerCompat.updateShortcuts(context, compat);
    }
}
