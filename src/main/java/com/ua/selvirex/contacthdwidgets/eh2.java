package com.ua.selvirex.contacthdwidgets;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy {} (SynchronizedLazy's behaviour) under the name the contact-action screens use. */
public final class eh2 extends unnamed.LazyProvider {
    public eh2(Function0 initializer) {
        super(initializer);
    }
}
