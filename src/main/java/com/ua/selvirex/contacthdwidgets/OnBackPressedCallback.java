/*
 * Base for back-navigation handlers: subclasses must implement handleOnBackPressed, while the
 * started and progressed hooks only reject a null event unless overridden. It holds an enabled
 * state, an optional callback for enabled changes and a thread-safe list of cancellables.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    public boolean enabled;
    public Callback2 enabledChangedCallback;
    public final CopyOnWriteArrayList cancellables;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.cancellables = new CopyOnWriteArrayList();
    }

    public void onEnabledChanged() {}

    public void handleOnBackStarted(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
    }

    public void handleOnBackProgressed(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter("backEvent", backEvent);
    }

    public abstract void handleOnBackPressed();

}
