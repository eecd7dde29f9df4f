/*
 * Static wrappers over newer platform calls: animator duration scale and its change listeners, a
 * text-suggestion accessibility action, back-event dispatchers and callbacks, process name, stream
 * reading, background launch options and typed Parcelable lookup. Each forwards to one framework
 * method. Registration and removal of listeners and back callbacks are separate calls, so each
 * registration needs a matching removal with the same object.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.IOException;
import java.io.InputStream;

public abstract class PlatformCompat {
    public static boolean unregisterDurationScaleListener(DurationScaleListener listener) {
        // Returns whether the listener was removed; registerDurationScaleListener returns whether
        // it was added.
        return ValueAnimator.unregisterDurationScaleChangeListener(listener);
    }

    public static float getAnimatorDurationScale() {
        // Returns the current global animator duration scale; 0 means animations are turned off.
        return ValueAnimator.getDurationScale();
    }

    public static boolean registerDurationScaleListener(DurationScaleListener listener) {
        return ValueAnimator.registerDurationScaleChangeListener(listener);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static OnBackInvokedDispatcher getWindowBackDispatcher(BackDispatcherOwner context) {
        return context.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity context) {
        return context.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher findViewBackDispatcher(View view) {
        return view.findOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher castToBackDispatcher(Object dispatcher) {
        // Plain cast: any non-dispatcher object throws ClassCastException, and null passes through
        // as null.
        return (OnBackInvokedDispatcher) dispatcher;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, int priority, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(priority, callback);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallbackImpl callback) {
        // Priority 1000000 is above PRIORITY_DEFAULT (0), so this callback is offered back events
        // before callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void unregisterBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    public static void unregisterBackCallbackCompat(OnBackInvokedDispatcher unregisterOnBackInvokedCallback, OnBackInvokedCallback unregisterOnBackInvokedCallbackCompat) {
        unregisterOnBackInvokedCallback.unregisterOnBackInvokedCallback(unregisterOnBackInvokedCallbackCompat);
    }

    public static String getProcessName() {
        return android.os.Process.myProcessName();
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Reads up to end of stream into one array; the stream stays open and the caller must
        // close it.
        return inputStream.readAllBytes();
    }

    public static void setBackgroundActivityLaunchAllowed(ActivityOptions options, boolean allowed) {
        options.setPendingIntentBackgroundActivityLaunchAllowed(allowed);
    }

    public static Object getParcelableSuperState(Bundle savedState) {
        // Typed lookup of the key "super_state"; returns null when the key is absent.
        return savedState.getParcelable("super_state", Parcelable.class);
    }
}
