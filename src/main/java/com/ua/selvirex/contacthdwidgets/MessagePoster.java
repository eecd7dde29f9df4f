/*
 * Turns each boolean state into a Handler message with what 1 and the boxed boolean as obj,
 * delivered on the host handler's thread.
 */
package com.ua.selvirex.contacthdwidgets;

import android.os.Handler;

//forwards a boolean state to the host's handler
public final class MessagePoster implements BooleanCallback {
    public final HandlerHost presenter;

    public MessagePoster(HandlerHost presenter) {
        this.presenter = presenter;
    }

    @Override
    public void postState(boolean isTyping) {
        Handler handler = presenter.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(isTyping)));
    }
}
