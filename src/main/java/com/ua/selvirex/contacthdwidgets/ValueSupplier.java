/*
 * Supplies one of two fields of a ProfileSetup, chosen by a mode fixed at construction and read on
 * every get call.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ValueSupplier implements ServiceMarker {
    public final int mode;
    public final ProfileSetup source;

    public ValueSupplier(ProfileSetup profileSetup, int i) {
        this.mode = i;
        this.source = profileSetup;
    }

    @Override
    public final Object get() {
        int i = this.mode;
        ProfileSetup profileSetup = this.source;
        switch (i) {
            // Mode 0 returns profileConfig. Any other mode, not just 1, returns application.
            case 0:
                return profileSetup.profileConfig;
            default:
                return profileSetup.application;
        }
    }
}
