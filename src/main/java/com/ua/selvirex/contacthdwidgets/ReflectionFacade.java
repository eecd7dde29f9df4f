/*
 * Interface combining Named and CancellationListener that exposes the shared ReflectionImpl
 * instance as a constant.
 */
package com.ua.selvirex.contacthdwidgets;

public interface ReflectionFacade extends Named, CancellationListener {
    ReflectionImpl REFLECTION = ReflectionImpl.INSTANCE;
}
