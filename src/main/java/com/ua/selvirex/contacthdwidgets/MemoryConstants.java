package com.ua.selvirex.contacthdwidgets;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int UNSET;

    static {
        UNSET = 0;
        // Resolving the class literal loads libcore.io.Memory eagerly.
        Class<Memory> memoryClass = Memory.class;
    }
}
