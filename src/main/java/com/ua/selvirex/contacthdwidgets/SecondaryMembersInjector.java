package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;

import java.util.Collections;
import java.util.Map;

import dagger.android.DispatchingAndroidInjector_Factory;
import unnamed.MemberInjector;
import unnamed.SettingsFragment;

/**
 * Injects one screen type, chosen by id. Id 1 is the settings screen: its injector knows the
 * settings fragments it shows, and its view-model factory builds the settings view model.
 */
public final class SecondaryMembersInjector implements Injector {
    public final AppComponent component;
    public final int id;

    public SecondaryMembersInjector(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public void injectMembers(Object obj) {
        switch (id) {
            default: {
                SettingsActivity activity = (SettingsActivity) obj;
                Map fragments = Collections.singletonMap(SettingsFragment.class, (javax.inject.Provider) () -> new ScreenInjectorFactory(component, 5));
                activity.injector = DispatchingAndroidInjector_Factory.newInstance(fragments, (Map) Collections.emptyMap());
                activity.viewModelFactory = (ViewModelFactoryMaps) new MemberInjector(component, (byte) 1).mapProvider.get();
                activity.factory = new ComponentViewModelFactory(activity, activity.getIntent().getExtras(), activity.viewModelFactory);
            }
        }
    }
}
