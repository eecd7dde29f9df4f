package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderUsersActivity;

import dagger.android.AndroidInjector;

import unnamed.WidgetImageRenderer;
import unnamed.WidgetIntentHandler;
import unnamed.WidgetUserRepository;

/**
 * The component's provider of the injector factory for one activity class; id picks the class
 * (ids 0 to 29, as the component numbers them).
 */
public final class ActivityProvider implements javax.inject.Provider<AndroidInjector.Factory<?>> {
    public final AppComponent component;
    public final int id;

    public ActivityProvider(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public AndroidInjector.Factory<?> get() {
        switch (id) {
            case 10:
                return (InjectorFactory) instance -> new SwitchMembersInjector(component, 24);
            // actions: the contact-action screens (ContactActionsInjector)
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.EDIT_ACTION);
            case 11:
            case 12:
            case 13:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.EDIT_ACTION);
            case 17:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.CALL_LOG);
            case 22:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.PHONES);
            case 23:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.SIM_CARDS);
            case 25:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.PERMISSIONS);
            case 15:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.SYSTEM_CONTACTS);
            case 18:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.EMAILS);
            case 19:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.WEB_SITES);
            case 20:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.ADDRESSES);
            case 28:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.SHORTCUT_REDIRECT);
            case 16:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.SOCIAL_FRIENDS);
            case 26:
            case 27:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.CREATE_SHORTCUT);
            case 24:
                return (InjectorFactory) instance -> new ContactActionsInjector(component, ContactActionsInjector.NOT_SYNCED);
            // widgets: the open folder (a tap on a folder widget)
            case 29:
                return (InjectorFactory) instance -> activity -> {
                    OpenFolderUsersActivity folder = (OpenFolderUsersActivity) activity;
                    folder.userRepository = (WidgetUserRepository) component.userRepositoryProvider.get();
                    folder.clickRepository = ((WidgetIntentHandler) component.redirectUtilsProvider.get()).repository;
                    folder.renderer = (WidgetImageRenderer) component.widgetRendererProvider.get();
                    folder.preferences = (SharedPreferenceManager) component.settingsProvider.get();
                };
            // editor: the widget editor (the widgets' configure activity)
            case 21:
                return new ScreenInjectorFactory(component, 15);
            default:
                throw new IllegalStateException("No injector factory for activity provider " + id);
        }
    }
}
