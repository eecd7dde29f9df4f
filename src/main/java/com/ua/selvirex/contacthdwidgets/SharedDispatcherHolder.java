/*
 * Holds one shared three-argument dispatcher, assigned in the static initializer after
 * checkArity(3, ...) is called on it.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class SharedDispatcherHolder {
    public static final ThreeArgFunction dispatcher;

    static {
        DefaultDispatcherFunction function = DefaultDispatcherFunction.INSTANCE;
        ActivityTargets.checkArity(3, function);

        dispatcher = function;
    }
}
