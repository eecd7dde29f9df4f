/*
 * Lookup table that turns a LifecycleEvent ordinal into a case number, from 1 for ON_CREATE to 7
 * for ON_ANY; slots for any other constants stay 0.
 */
package com.ua.selvirex.contacthdwidgets;

public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$com$ua$selvirex$contacthdwidgets$LifecycleEvent;

    static {
        // Sized from values() so every ordinal has a slot; each NoSuchFieldError catch skips a
        // constant missing at run time instead of failing class initialization.
        int[] ordinals = new int[LifecycleEvent.values().length];
        try {
            ordinals[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ua$selvirex$contacthdwidgets$LifecycleEvent = ordinals;
    }
}
