package com.ua.selvirex.contacthdwidgets;

import unnamed.SettingsFragment;

/**
 * Injects one fragment or screen type, chosen by id. Id 1 is a settings fragment: the app's
 * injector map and the settings view-model factory.
 */
public final class TertiaryMembersInjector implements Injector {
    public final AppComponent component;
    public final int id;

    public TertiaryMembersInjector(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public void injectMembers(Object obj) {
        switch (id) {
            default: {
                SettingsFragment fragment = (SettingsFragment) obj;
                fragment.androidInjector = component.buildInjectorMap();
                fragment.abstractFactory = SecondaryMembersInjector.settingsViewModelFactory(component);
            }
        }
    }
}
