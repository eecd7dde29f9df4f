package com.ua.selvirex.contacthdwidgets;

public abstract class Defaults {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        // Reading the field makes sure the keys class is initialized.
        final SettingsKeys keys = SettingsKeys.DEFAULT;
    }
}
