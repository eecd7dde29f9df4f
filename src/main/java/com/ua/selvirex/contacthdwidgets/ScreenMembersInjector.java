package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.base.drawer.DrawerFragment;
import com.ua.selvirex.contacthdwidgets.screens.settings.web.WebViewActivity;
import com.ua.selvirex.contacthdwidgets.screens.tutorial.TutorialFragment;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;

import unnamed.BroadcastUtils;
import unnamed.ContactIntents;
import unnamed.ContactSyncer;
import unnamed.ProfileViewModel;
import unnamed.UserViewModel;
import unnamed.WidgetUserRepository;
import unnamed.WidgetImageRenderer;
import unnamed.WidgetPinner;
import unnamed.WidgetViewsBuilder;

import java.util.LinkedHashMap;

import unnamed.ErrorHandler;

/**
 * Injects one screen type, chosen by id: its injector map and, where it has one, its view-model
 * factory. Ids 0 to 8 are the ones ScreenInjectorFactory hands out (2 is the tutorial, 3 the paywall,
 * 4 the contact's screen, 5 the users screen, 7 the web page, 8 the editor); 9 is the drawer.
 */
public final class ScreenMembersInjector implements Injector {
    public final AppComponent component;
    public final int id;
    public final DependencyProvider injectorProvider;

    public ScreenMembersInjector(AppComponent component, int id) {
        this.component = component;
        this.id = id;
        switch (id) {
            case 2: {
                // The tutorial's view model comes from ServiceFactory, which logs its screen view.
                LinkedHashMap providers = ErrorHandler.newLinkedHashMap(1);
                providers.put(TutorialViewModel.class, new ServiceFactory(component.appsCheckerProvider, 21));
                this.injectorProvider = SingletonProvider.of(new SwitchingProvider(MapProviderFactory.EMPTY, new MapProviderFactory(providers), 4));
                return;
            }
            case 3: {
                // The paywall's view model is built with the screen's SavedStateHandle.
                LinkedHashMap assisted = ErrorHandler.newLinkedHashMap(1);
                assisted.put(UpgradeViewModel.class, SingletonProvider.of(ProviderUtil.create(new ProviderFactory2(13, new SelectSocialDependencies(
                        component.appContext, component.billingManagerProvider, component.premiumStatusProvider, component.appsCheckerProvider, component.themeManagerProvider)))));
                this.injectorProvider = SingletonProvider.of(new SwitchingProvider(new MapProviderFactory(assisted), MapProviderFactory.EMPTY, 4));
                return;
            }
            case 10: {
                // The account screen's view model: its backups go through the database's DAOs and
                // the widget pinner, shortcut widgets through the shortcut factory.
                ContextProvider backupManager = () -> {
                    AppDatabase db = (AppDatabase) component.databaseProvider.get();
                    return new BackupManager(db, db.getUserDao(), db.getContactDao(), db.getWidgetDao(), (WidgetPinner) component.widgetManagerProvider.get(),
                            (WidgetShortcutFactory) shortcutFactory(component).get(), db.getSimCardPhoneDao(), db.getWidgetClickActionDao());
                };
                LinkedHashMap assisted = ErrorHandler.newLinkedHashMap(1);
                assisted.put(ProfileViewModel.class, SingletonProvider.of(ProviderUtil.create(new ProviderFactory2(9, new ProfileDependencies(
                        component.profileManagerProvider, component.widgetRepositoryProvider, backupManager, component.widgetRendererProvider,
                        component.broadcastUtilsProvider, component.widgetManagerProvider, shortcutFactory(component), component.billingManagerProvider,
                        component.profileSessionProvider)))));
                this.injectorProvider = SingletonProvider.of(new SwitchingProvider(new MapProviderFactory(assisted), MapProviderFactory.EMPTY, 4));
                return;
            }
            case 4: {
                // The contact's screen: its view model over the stored users, the phone's contacts
                // (sync), the contact intents and the widgets' redraw.
                LinkedHashMap assisted = ErrorHandler.newLinkedHashMap(1);
                assisted.put(UserViewModel.class, SingletonProvider.of(ProviderUtil.create((AddressMapper) handle -> new UserViewModel(handle,
                        (WidgetUserRepository) component.userRepositoryProvider.get(), ((AppDatabase) component.databaseProvider.get()).getContactDao(),
                        new ContactSyncer(component.app, (ContactManager) component.contactsManagerProvider.get()),
                        (ContactIntents) component.contactIntentsProvider.get(), (BroadcastUtils) component.broadcastUtilsProvider.get()))));
                this.injectorProvider = SingletonProvider.of(new SwitchingProvider(new MapProviderFactory(assisted), MapProviderFactory.EMPTY, 4));
                return;
            }
            case 5: {
                // The users screen: the stored users and the import of phone contacts.
                LinkedHashMap assisted = ErrorHandler.newLinkedHashMap(1);
                assisted.put(SelectedUsersViewModel.class, SingletonProvider.of(ProviderUtil.create((AddressMapper) handle -> {
                    AppDatabase database = (AppDatabase) component.databaseProvider.get();
                    return new SelectedUsersViewModel(handle, database.getUserDao(), database.getContactDao(),
                            new ContactSyncer(component.app, (ContactManager) component.contactsManagerProvider.get()));
                })));
                this.injectorProvider = SingletonProvider.of(new SwitchingProvider(new MapProviderFactory(assisted), MapProviderFactory.EMPTY, 4));
                return;
            }
            case 8: {
                // The editor activity hosts the main screen's view model, as the main screen does.
                LinkedHashMap providers = ErrorHandler.newLinkedHashMap(1);
                providers.put(MainViewModel.class, SingletonProvider.of(new ProviderBundle(component.profileManagerProvider,
                        component.premiumStatusProvider, component.settingsProvider, component.themeManagerProvider,
                        component.appsCheckerProvider)));
                this.injectorProvider = SingletonProvider.of(new SwitchingProvider(MapProviderFactory.EMPTY, new MapProviderFactory(providers), 4));
                return;
            }
            case 7: {
                // The web page's view model holds only what the screen's intent carries.
                LinkedHashMap providers = ErrorHandler.newLinkedHashMap(1);
                providers.put(WidgetSettings.class, (ContextProvider) WidgetSettings::new);
                this.injectorProvider = SingletonProvider.of(new SwitchingProvider(MapProviderFactory.EMPTY, new MapProviderFactory(providers), 4));
                return;
            }
            default:
                this.injectorProvider = null;
        }
    }

    @Override
    public void injectMembers(Object instance) {
        switch (id) {
            case 2: {
                TutorialFragment fragment = (TutorialFragment) instance;
                fragment.injector = component.buildInjectorMap();
                fragment.viewModelFactory = (ViewModelFactoryMaps) injectorProvider.get();
                return;
            }
            case 3: {
                UpgradeActivity activity = (UpgradeActivity) instance;
                activity.injector = component.buildInjectorMap();
                activity.viewModelFactory = (ViewModelFactoryMaps) injectorProvider.get();
                return;
            }
            case 10: {
                ProfileActivity activity = (ProfileActivity) instance;
                activity.injector = component.buildInjectorMap();
                activity.viewModelFactory = (ViewModelFactoryMaps) injectorProvider.get();
                return;
            }
            case 4:
            case 5:
            case 8: {
                unnamed.BaseActivity activity = (unnamed.BaseActivity) instance;
                activity.injector = component.buildInjectorMap();
                activity.viewModelFactory = (ViewModelFactoryMaps) injectorProvider.get();
                return;
            }
            case 7: {
                WebViewActivity activity = (WebViewActivity) instance;
                activity.injector = component.buildInjectorMap();
                activity.viewModelFactory = (ViewModelFactoryMaps) injectorProvider.get();
                activity.factory = new ComponentViewModelFactory(activity, activity.getIntent().getExtras(), activity.viewModelFactory);
                return;
            }
            default: {
                DrawerFragment fragment = (DrawerFragment) instance;
                fragment.delegate = component.buildInjectorMap();
            }
        }
    }

    /** The shortcut widgets' factory (the component's, over the widget views builder and image renderer). */
    private static ContextProvider shortcutFactory(AppComponent component) {
        return component.actionHandlerProvider;
    }
}
