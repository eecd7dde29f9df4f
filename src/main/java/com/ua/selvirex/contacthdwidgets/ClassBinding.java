/*
 * Pairs a Class with a BindingHandler in two final fields set once.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ClassBinding {

    public final Class clazz;

    public final BindingHandler handler;

    public ClassBinding(Class clazz, BindingHandler handler) {
        this.clazz = clazz;
        this.handler = handler;
    }
}
