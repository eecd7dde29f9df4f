/*
 * Wraps one consumer and its argument as a Runnable, so the call target.accept(argument) can be
 * handed off and run later.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final ArgumentConsumer target;
    public final ConsumedValue argument;

    public ActionRunnable(ArgumentConsumer function, ConsumedValue argument, int mode) {
        this.mode = mode;
        this.target = function;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Every mode value, zero or not, ends in the same accept call on the stored argument.
        switch (mode) {
            case 0:
                target.accept(argument);
                return;
            default:
                target.accept(argument);
                return;
        }
    }
}
