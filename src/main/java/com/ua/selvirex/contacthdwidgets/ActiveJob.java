/*
 * A job state that always reports itself active and never cancelled, and serves as its own active
 * node list.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ActiveJob extends NodeListBase implements IncompleteState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final ActiveJob getActive() {
        return this;
    }
}
