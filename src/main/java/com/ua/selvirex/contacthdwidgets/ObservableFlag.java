package com.ua.selvirex.contacthdwidgets;

import unnamed.ObservableValue;

/**
 * androidx.databinding.ObservableBoolean under the name the users screen's view model uses: a
 * flag that the bindings registered on it rebind after each change.
 */
public final class ObservableFlag extends ObservableValue<Boolean> {
    public ObservableFlag(boolean value) {
        super(value);
    }
}
