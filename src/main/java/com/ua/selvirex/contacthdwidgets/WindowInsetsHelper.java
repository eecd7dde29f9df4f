/*
 * Static wrappers over Android window APIs. They cover insets type masks, reading and setting
 * insets, insets animation fraction and bounds, and system bar appearance and behavior. They also
 * cover window metrics and bounds, SparseArray.contains and the SDK extension version for R. Most
 * methods pass their arguments straight to one platform call and return its result; noop does
 * nothing and castToAnimation only casts.
 */
package com.ua.selvirex.contacthdwidgets;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.util.SparseArray;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.WindowMetrics;

/**
 * Static wrappers around window-insets and window-metrics platform calls.
 */
public abstract class WindowInsetsHelper {

    public static void noop() {
        // Do nothing
    }

    /**
     * Returns the animation's progress fraction as the platform reports it.
     */
    public static float getAnimationFraction(WindowInsetsAnimation windowInsetsAnimation) {
        return windowInsetsAnimation.getFraction();
    }

    /**
     * Insets type masks can be combined with bitwise OR and passed as typeMask to getInsets.
     */
    public static int getStatusBarsType() {
        return WindowInsets.Type.statusBars();
    }

    /**
     * Returns the insets for all types in typeMask combined.
     */
    public static Insets getInsets(WindowInsets windowInsets, int typeMask) {
        return windowInsets.getInsets(typeMask);
    }

    public static Insets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }

    /**
     * The first argument is the value and the second the mask, so passing the flag in both sets
     * only the light-status-bar bit and leaves other appearance bits unchanged.
     */
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController
                .setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * Bars hidden through the controller reappear temporarily when the user swipes from the screen
     * edge.
     */
    public static void setTransientBarsBehavior(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsBehavior(
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Returns true when key has a mapping in the array.
     */
    public static boolean containsKey(SparseArray sparseArray, int key) {
        return sparseArray.contains(key);
    }

    /**
     * Changes the builder in place for the given type mask.
     */
    public static void setInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    /**
     * Reports the extension version of the Android R SDK on this device.
     */
    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    public static int getCaptionBarType() {
        return WindowInsets.Type.captionBar();
    }

    public static int getNavigationBarsType() {
        return WindowInsets.Type.navigationBars();
    }

    public static int getTappableElementType() {
        return WindowInsets.Type.tappableElement();
    }

    public static int getSystemGesturesType() {
        return WindowInsets.Type.systemGestures();
    }

    public static int getMandatorySystemGesturesType() {
        return WindowInsets.Type.mandatorySystemGestures();
    }

    public static int getDisplayCutoutType() {
        return WindowInsets.Type.displayCutout();
    }

    public static Insets getLowerBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }

    /**
     * Value 0 with the light-status-bar mask clears only that bit.
     */
    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController
                .setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

    /**
     * Same value-and-mask pattern as setLightStatusBars, applied to the navigation bar appearance
     * bit.
     */
    public static void setLightNavigationBars(WindowInsetsController controller) {
        controller
                .setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    /**
     * Value 0 with the light-navigation-bar mask clears only that bit.
     */
    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController
                .setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
    }

    public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * Plain cast; throws ClassCastException if the object is not a WindowInsetsAnimation.
     */
    public static WindowInsetsAnimation castToAnimation(Object insetsAnimation) {
        return (WindowInsetsAnimation) insetsAnimation;
    }

    public static WindowInsetsController getInsetsController(Window window) {
        return window.getInsetsController();
    }

    /**
     * The bounds cover the whole window, including areas under system bars.
     */
    public static Rect getBounds(WindowMetrics windowMetrics) {
        return windowMetrics.getBounds();
    }

    /**
     * Returning this shared consumed instance from insets dispatch stops the insets from reaching
     * child views.
     */
    public static WindowInsets getConsumedInsets() {
        return WindowInsets.CONSUMED;
    }

    /**
     * Returns metrics for the window at its current size, not the largest size it could take.
     */
    public static WindowMetrics getCurrentWindowMetrics(WindowManager windowManager) {
        return windowManager.getCurrentWindowMetrics();
    }
}
