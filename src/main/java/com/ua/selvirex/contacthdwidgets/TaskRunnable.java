/*
 * Deferred task that carries up to three untyped values and a timestamp and, when run, dispatches
 * on kind to one of three actions on owner. Kind 0 updates the current screen state, kind 1
 * records a property, and any other kind logs a screen view event. Casts of owner and the values
 * depend on kind, so the creator must pass the types each branch expects.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Bundle;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final long timestamp;

    public TaskRunnable(Object owner, Object value1, Object value2, Object value3, long timestamp, int kind) {
        this.kind = kind;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Java matches case labels regardless of the order they are written in, so kind 0 reaches
        // case 0 even though default appears before it.
        switch (kind) {
            case 1: {
                PropertyRecorder recorder = (PropertyRecorder) owner;
                String key = (String) value1;
                String origin = (String) value2;
                Object value = value3;
                recorder.recordProperty(this.timestamp, value, key, origin);
                return;
            }
            default: {
                final ScreenTracker tracker = (ScreenTracker) owner;
                final Bundle bundle = (Bundle) value1;
                final ScreenInfo currentScreen = (ScreenInfo) value2;
                final ScreenInfo previousScreen = (ScreenInfo) value3;
                // Screen name and class are stripped from the caller's bundle before the params
                // are built, so neither key reaches buildParams.
                bundle.remove("screen_name");
                bundle.remove("screen_class");

                EventParamsBuilder paramsBuilder = ((CrashReporter) tracker.host).paramsBuilder;
                CrashReporter.checkInitialized(paramsBuilder);
                Bundle params = paramsBuilder.buildParams("screen_view", bundle, null, false);
                tracker.logScreenView(currentScreen, previousScreen, timestamp, true, params);
                return;
            }
            case 0: {
                final String screenKey = (String) value2;
                ScreenState state = ((ScreenStateHost) owner).state;
                final String screenName = (String) value1;
                // A null name means the screen is cleared: currentScreen is reset only when no key
                // is set yet or the stored key matches, and a different key leaves the state as it
                // is.
                if (screenName == null) {
                    state.getScheduler().checkOnThread();
                    String currentKey = state.currentKey;
                    if (currentKey == null || currentKey.equals(screenKey)) {
                        state.currentKey = screenKey;
                        state.currentScreen = null;
                        return;
                    }
                    return;
                }
                final String screenClass = (String) value3;
                ScreenInfo screenInfo = new ScreenInfo(screenClass, screenName, timestamp);
                state.getScheduler().checkOnThread();
                String previousKey = state.currentKey;
                if (previousKey != null) {
                    previousKey.equals(screenKey);
                }
                state.currentKey = screenKey;
                state.currentScreen = screenInfo;
            }
        }
    }
}
