package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy(initializer) under the name the contact-action screens call. */
public final class a30 {
    private a30() {
    }

    public static eh2 k(Function0 initializer) {
        return new eh2(initializer);
    }
}
