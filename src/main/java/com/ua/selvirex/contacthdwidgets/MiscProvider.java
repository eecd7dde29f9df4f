package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.receivers.CallReceiver;

import dagger.android.AndroidInjector;

import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity;

import unnamed.BroadcastUtils;
import unnamed.ContactIntents;
import unnamed.WidgetImageRenderer;
import unnamed.WidgetUserRepository;

/**
 * The component's provider of the injector factory for one activity, fragment or receiver class; id picks the class
 * (ids 0 to 16, as the component numbers them).
 */
public final class MiscProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
    public final AppComponent component;
    public final int id;

    public MiscProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        switch (id) {
            case 0:
                return new ScreenInjectorFactory(component, 10);
            case 1:
                return new ScreenInjectorFactory(component, 1);
            case 3:
                return new ScreenInjectorFactory(component, 4);
            case 4:
                return new ScreenInjectorFactory(component, 14);
            case 5:
                return (InjectorFactory) instance -> new ScreenMembersInjector(component, 9);
            // actions: the call, e-mail, web site and address action screens
            case 13:
            case 14:
            case 15:
            case 16:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.EDIT_ACTION);
            case 7:
                return new ScreenInjectorFactory(component, 9);
            case 8:
                return new ScreenInjectorFactory(component, 5);
            // widgets: the flower menu (a tap on a widget contact with no click action)
            case 2:
                return (InjectorFactory) instance -> activity -> {
                    FlowerActivity flower = (FlowerActivity) activity;
                    flower.userRepository = (WidgetUserRepository) component.userRepositoryProvider.get();
                    flower.contactIntents = (ContactIntents) component.contactIntentsProvider.get();
                    flower.premiumStatus = (PremiumStatus) component.premiumStatusProvider.get();
                    flower.renderer = (WidgetImageRenderer) component.widgetRendererProvider.get();
                };
            // widgets: the call and SMS receivers (their fields, set on each broadcast by super.onReceive)
            case 9:
                return (InjectorFactory) instance -> receiver -> ((CallReceiver) receiver).broadcastUtils =
                        (BroadcastUtils) component.broadcastUtilsProvider.get();
            case 10:
                return new ScreenInjectorFactory(component, 8);
            // editor: the editor fragment (ScreenInjectorFactory's default case), the users screen and the contact's screen
            case 6:
                return new ScreenInjectorFactory(component, 16);
            case 11:
                return new ScreenInjectorFactory(component, 12);
            case 12:
                return new ScreenInjectorFactory(component, 11);
            default:
                throw new IllegalStateException("No injector factory for provider " + id);
        }
    }
}
