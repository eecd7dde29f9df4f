/*
 * Immutable holder pairing a binding source with a binding target and an integer mode.
 */
package com.ua.selvirex.contacthdwidgets;

public final class BindingHolder {
    public final BindingSource source;
    public final BindingTarget target;
    public final int mode;

    public BindingHolder(BindingSource source, BindingTarget target, int mode) {
        this.source = source;
        this.target = target;
        this.mode = mode;
    }
}
