/*
 * Reflective callable that can be called with positional arguments or with a parameter map, and
 * that reports its parameters, return type, type parameters, visibility and modifiers.
 */
package com.ua.selvirex.contacthdwidgets;

import java.util.List;
import java.util.Map;

public interface ReflectFunction extends ReflectCallable {
    Object call(Object... args);

    Object callBy(Map map);

    List getParameters();

    ReflectType getReturnType();

    List getTypeParameters();

    ReflectVisibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();
}
