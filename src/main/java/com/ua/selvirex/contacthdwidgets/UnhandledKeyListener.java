package com.ua.selvirex.contacthdwidgets;

import android.view.KeyEvent;
import android.view.View;

/**
 * Registering this listener makes every unhandled key event throw.
 */
public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {

    // Never handles events; always fails with a NullPointerException.
    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        throw null;
    }
}
