/*
 * Lookup table that maps each LifecycleEvent ordinal to a case number for switch statements:
 * ON_CREATE to 1, ON_RESUME to 2, ON_STOP to 3 and ON_DESTROY to 4. Every other event stays at 0.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$LifecycleEvent;

    static {
        int[] ordinals = new int[LifecycleEvent.values().length];
        try {
            // Catching NoSuchFieldError lets the table build even if a constant is missing at
            // runtime; that slot then stays 0.
            ordinals[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ua$selvirex$contacthdwidgets$LifecycleEvent = ordinals;
    }
}
