package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Sizes a dialog-like screen: its content is at most maxSizeDp wide, with screenPaddingDp kept
 * free at each side of the screen.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void updateActivityForegroundLayout(Activity activity, int maxSizeDp, int screenPaddingDp) {
        // The content view's size is applied once it is laid out.
        activity.getWindow().getDecorView().post(() -> setContentWidth$lambda$0(activity, maxSizeDp, screenPaddingDp));
    }

    public static final void setContentWidth$lambda$0(Activity activity, int contentWidthDp, int screenPaddingDp) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        int contentWidthPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, contentWidthDp, displayMetrics);
        int marginPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenPaddingDp, displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        // Keeps the margin on each side. With marginPx 30, contentWidthPx 1800 and widthPixels
        // 1080, the width becomes 1080 - 60 = 1020.
        if (widthPixels <= (marginPx << 1) + contentWidthPx) {
            contentWidthPx = widthPixels - (marginPx << 1);
        }
        activity.findViewById(android.R.id.content).getLayoutParams().width = contentWidthPx;
        activity.findViewById(android.R.id.content).requestLayout();
    }
}
