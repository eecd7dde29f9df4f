/*
 * Static wrappers, each around one Android framework call, for accessibility, shortcuts, window
 * contrast, insets, TLS sockets, storage, service binding, drawables, media thumbnails and text
 * views. Most methods pass their arguments straight to the framework call and return its result. A
 * few instead fix one argument to a constant, read a field, or test or cast a type. The class
 * keeps no state and has only static methods, so calls need no particular order.
 */
package com.ua.selvirex.contacthdwidgets;

import android.app.Activity;
import android.app.Person;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.ServiceConnection;
import android.content.pm.ShortcutInfo;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.drawable.ColorStateListDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.ssl.SSLSockets;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextDirectionHeuristic;
import android.util.AttributeSet;
import android.util.Size;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalranix.contactswidget.R;

import java.io.IOException;
import java.util.concurrent.Executor;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class ApiCompat2 {
    /**
     * The result is the caller's timeout adjusted to the user's accessibility preference.
     * uiContentFlags tells the framework whether the content holds icons, text or controls, which
     * changes the recommendation.
     */
    public static int getRecommendedTimeout(AccessibilityManager accessibilityManager, int originalTimeout, int uiContentFlags) {
        return accessibilityManager.getRecommendedTimeoutMillis(originalTimeout, uiContentFlags);
    }

    public static LocusId getLocusId(ShortcutInfo shortcutInfo) {
        return shortcutInfo.getLocusId();
    }

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setPersons(ShortcutInfo.Builder builder, Person[] personsArray) {
        builder.setPersons(personsArray);
    }

    /**
     * The flag is fixed at false, so the built shortcut is not marked long-lived.
     */
    public static void setLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }

    /**
     * The negotiated ALPN protocol is only known once the socket's handshake has run.
     */
    public static String getApplicationProtocol(SSLSocket sslSocket) {
        return sslSocket.getApplicationProtocol();
    }

    /**
     * Stops the system from enforcing a contrast scrim behind the status bar; the navigation bar
     * wrapper below lets the caller choose instead.
     */
    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void setNavBarContrast(Window window, boolean navBarContrast) {
        window.setNavigationBarContrastEnforced(navBarContrast);
    }

    /**
     * The four inset getters read the public fields of android.graphics.Insets, each a pixel
     * distance from one edge.
     */
    public static int getTopInset(Insets insets) {
        return insets.top;
    }

    public static int getLeftInset(Insets insets) {
        return insets.left;
    }

    public static int getBottomInset(Insets insets) {
        return insets.bottom;
    }

    public static int getRightInset(Insets insets) {
        return insets.right;
    }

    /**
     * Stores the resolved attribute values for view inspection, with coordinatorLayoutStyle as the
     * default style attribute and 0 as the default style resource.
     */
    public static void saveCoordinatorStyleable(CoordinatorLayout coordinatorLayout, Context context, int[] attrs, AttributeSet attrSet, TypedArray a) {
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attrSet, a, R.attr.coordinatorLayoutStyle, 0);
    }

    /**
     * These four return the framework's page-scroll accessibility actions, which a scrolling view
     * can add to its node info.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getPageLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPageRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPageUpAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getPageDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN;
    }

    /**
     * SSLSockets.setUseSessionTickets throws IllegalArgumentException for any socket this returns
     * false for, so check it before enableSessionTickets.
     */
    public static boolean isSupportedSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    /**
     * ALPN offers the protocol names in the array's order of preference.
     */
    public static void setApplicationProtocols(SSLParameters sslParameters, String[] applicationProtocols) {
        sslParameters.setApplicationProtocols(applicationProtocols);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static boolean isExternalStorageLegacy() {
        return Environment.isExternalStorageLegacy();
    }

    /**
     * Connection callbacks run on the given executor rather than the main thread; the result says
     * whether binding was started.
     */
    public static boolean bindServiceCompat(Context context, Intent service, int flags,
                                            Executor executor, ServiceConnection conn) {
        return context.bindService(service, flags, executor, conn);
    }

    public static void registerLifecycleCallbacks(Activity activity, ActivityLifecycleHelper.Callbacks callback) {
        activity.registerActivityLifecycleCallbacks(callback);
    }

    /**
     * Check this before asColorStateListDrawable, whose cast throws ClassCastException for any
     * other drawable.
     */
    public static boolean isColorStateListDrawable(Drawable drawable) {
        return drawable instanceof ColorStateListDrawable;
    }
    public static ColorStateList getColorStateList(ColorStateListDrawable colorStateListDrawable) {
        return colorStateListDrawable.getColorStateList();
    }
    public static ColorStateListDrawable asColorStateListDrawable(Drawable drawable) {
        return (ColorStateListDrawable) drawable;
    }
    /**
     * The null cancellation signal means the load cannot be cancelled; failure to produce a
     * thumbnail surfaces as IOException.
     */
    public static Bitmap loadThumbnail(ContentResolver resolver, Uri itemUri, Size size)
            throws IOException {
        return resolver.loadThumbnail(itemUri, size, null);
    }
    public static Uri setRequireOriginal(Uri uri) {
        return MediaStore.setRequireOriginal(uri);
    }
    public static boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
    public static TextDirectionHeuristic getTextDirectionHeuristic(TextView textView) {
        return textView.getTextDirectionHeuristic();
    }
}
