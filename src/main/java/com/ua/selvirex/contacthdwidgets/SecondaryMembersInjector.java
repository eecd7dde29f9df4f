package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.receivers.SmsReceiver;
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;

import unnamed.BroadcastUtils;
import unnamed.MemberInjector;
import unnamed.SmsRepository;

/**
 * Injects one screen type, chosen by id. Id 1 is the settings screen: the app's injector map (which
 * has its settings fragments) and the settings view-model factory; id 2 the SMS receiver (its
 * widget refresher and message reader, set on each broadcast).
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
            case 2: {
                SmsReceiver receiver = (SmsReceiver) obj;
                receiver.broadcastUtils = (BroadcastUtils) component.broadcastUtilsProvider.get();
                receiver.smsRepository = (SmsRepository) component.smsRepositoryProvider.get();
                return;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) obj;
                activity.injector = component.buildInjectorMap();
                activity.viewModelFactory = (ViewModelFactoryMaps) new MemberInjector(component, (byte) 1).mapProvider.get();
                activity.factory = new ComponentViewModelFactory(activity, activity.getIntent().getExtras(), activity.viewModelFactory);
            }
        }
    }
}
