package com.ua.selvirex.contacthdwidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default listeners picked by kind. Kind 6: the settings gallery's listener before one is set,
 * which ignores the index.
 */
public final class DefaultListener implements Function1<Object, Unit> {
    public final int kind;

    public DefaultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object value) {
        return Unit.INSTANCE;
    }
}
