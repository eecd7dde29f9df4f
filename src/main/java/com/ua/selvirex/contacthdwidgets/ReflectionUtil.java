package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Kotlin class references for Java callers: hands on to kotlin.jvm.internal.Reflection.
 */
public abstract class ReflectionUtil {

    public static KClass getOrCreateKotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }

    public static KClass getKotlinClass(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
