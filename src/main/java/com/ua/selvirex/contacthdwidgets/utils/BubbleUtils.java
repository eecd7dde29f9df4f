/*
 * Shows modal tooltip bubbles anchored to a view through the SimpleTooltip library, using the
 * app's own bubble layout, and tints the status bar. The three short show methods fix only the
 * gravity and overlay shape, then hand off to showCustomBubble. showCustomBubble builds the
 * tooltip, shows it, and passes dismissal on to an optional caller callback. changeStatusBarColor
 * does not depend on the bubble methods.
 */
package com.ua.selvirex.contacthdwidgets.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ua.selvirex.contacthdwidgets.R;

import io.github.douglasjunior.androidSimpleTooltip.OverlayForm;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

public class BubbleUtils {

    /**
     * Callback run after a bubble closes; callers may pass null when they need no notification.
     */
    public interface DismissListener {
        void onDismiss();
    }

    public static void showTopCustomRectBubble(Activity activity, View anchore, String text,
                                               DismissListener dismissListener) {
        showCustomBubble(activity, anchore, text, Gravity.TOP, OverlayForm.RECTANGLE, dismissListener);
    }

    public static void showTopCustomOvalBubble(Activity activity, View anchore, String text,
                                               DismissListener dismissListener) {
        showCustomBubble(activity, anchore, text, Gravity.TOP, OverlayForm.OVAL, dismissListener);
    }

    public static void showBottomCustomRectBubble(Activity activity, View anchore, String text,
                                                  DismissListener dismissListener) {
        showCustomBubble(activity, anchore, text, Gravity.BOTTOM, OverlayForm.RECTANGLE, dismissListener);
    }

    /**
     * Builds a modal tooltip whose overlay is not transparent and is shaped by overlayForm around
     * the anchor. The text goes into R.id.tipsTextView inside R.layout.view_custom_bubble, and the
     * arrow is drawn white.
     */
    public static void showCustomBubble(Activity activity, View anchor, String text, int gravity,
                                        OverlayForm overlayForm, final DismissListener dismissListener) {
        SimpleTooltip tooltip = new SimpleTooltip.Builder(activity)
                .anchorView(anchor)
                .text(text)
                .gravity(gravity)
                .animated(true)
                .modal(true)
                .transparentOverlay(false)
                .overlayForm(overlayForm)
                .contentView(R.layout.view_custom_bubble, R.id.tipsTextView)
                .arrowColor(activity.getResources().getColor(android.R.color.white))
                .onDismissListener(new SimpleTooltip.OnDismissListener() {
                    @Override
                    public void onDismiss(SimpleTooltip tooltip) {
                        // The tooltip is dismissed inside the library callback before the caller
                        // is told, so the caller's callback always runs after the bubble closes.
                        tooltip.dismiss();
                        // A null listener is allowed and simply skips the notification.
                        if (dismissListener != null) {
                            dismissListener.onDismiss();
                        }
                    }
                })
                .build();
        tooltip.show();
    }

    public static void changeStatusBarColor(Activity activity, int colorResId) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS and setStatusBarColor exist only from API 21, so on
        // older devices this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Without this flag the window does not draw the status bar background, and the colour
            // set below would not appear.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(activity.getResources().getColor(colorResId));
        }
    }

}
