/*
 * Wraps a DrawableState and always reports itself stateful, whatever the state holds.
 */
package com.ua.selvirex.contacthdwidgets;

public final class StatefulDrawable extends StateDrawable {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulDrawable(DrawableState state) {
        super(state);
    }
}
