package com.ua.selvirex.contacthdwidgets;

import androidx.lifecycle.Observer;

/**
 * A LiveData observer around a screen's callback (kinds 1-9: the call log and the contact-action
 * screens); each value goes to the callback.
 */
public final class ObserverWrapper implements Observer {
    public final Observer callback;
    public final int kind;

    public ObserverWrapper(Observer callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        callback.onChanged(value);
    }
}
