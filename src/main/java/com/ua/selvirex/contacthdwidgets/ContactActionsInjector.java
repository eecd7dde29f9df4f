package com.ua.selvirex.contacthdwidgets;

import androidx.lifecycle.SavedStateHandle;

import java.util.LinkedHashMap;

import unnamed.AddressesViewModel;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.redirect.ShortcutRedirectActivity;

import unnamed.BaseActivity;
import unnamed.BroadcastUtils;
import unnamed.ContactIntents;
import unnamed.ContactPresenter;
import unnamed.ContactWidgetViewModel;
import unnamed.SimCardsViewModel;
import unnamed.WidgetImageRenderer;
import unnamed.WidgetIntentHandler;
import unnamed.WidgetUserRepository;
import unnamed.WidgetViewsBuilder;
import unnamed.ContactWidgetViewModel2;
import unnamed.ContactsViewModel;
import unnamed.ErrorHandler;
import unnamed.AnalyticsTracker;
import unnamed.ContactDataSource;
import unnamed.ContactRepository;
import unnamed.DataSourceHolder;
import unnamed.SchedulerProvider;
import unnamed.SimCardDaoHolder;
import unnamed.SimSlotHelper;
import unnamed.StateHandle;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl;
import unnamed.ContactDataSources;
import unnamed.ContactModule;
import unnamed.OkAuthController;
import unnamed.PreferencesWrapper;
import unnamed.SelectFriendsViewModel;
import unnamed.TelegramAuthSession;
import unnamed.VkAuthHelper;

/**
 * Injects the contact-action screens and pickers (the actions part's screens), chosen by screen:
 * each gets the component's injector map and a view-model factory whose assisted map builds its
 * view model from the screen's SavedStateHandle (the intent's extras).
 * Screens: 0 the not-synced notice (no view model), 1 the phone contacts picker, 2 the e-mail
 * addresses, 3 the web sites, 4 the postal addresses, 5 the SIM chooser, 6 the call log, 7 the
 * phone numbers, 8 the permissions request, 9 the contact-action screens (Edit*Activity), 10 the
 * shortcut tap (no view model: the widgets' click handler), 11 the friends picker, 12 the shortcut
 * creation screens (single contact, folder).
 */
public final class ContactActionsInjector implements Injector {
    public static final int NOT_SYNCED = 0;
    public static final int SYSTEM_CONTACTS = 1;
    public static final int EMAILS = 2;
    public static final int WEB_SITES = 3;
    public static final int ADDRESSES = 4;
    public static final int SIM_CARDS = 5;
    public static final int CALL_LOG = 6;
    public static final int PHONES = 7;
    public static final int PERMISSIONS = 8;
    public static final int EDIT_ACTION = 9;
    public static final int SHORTCUT_REDIRECT = 10;
    public static final int SOCIAL_FRIENDS = 11;
    public static final int CREATE_SHORTCUT = 12;

    /** The friend networks' sign-ins of the running app (they outlive the picker, as the SDKs' sessions do). */
    private static ContactModule socialModule;
    private static Object socialModuleApp;

    private static synchronized ContactModule socialModule(AppComponent component) {
        android.content.Context context = (android.content.Context) component.contextProvider.get();
        if (socialModuleApp != context.getApplicationContext()) {
            socialModuleApp = context.getApplicationContext();
            socialModule = new ContactModule(new ContactDataSources(
                    new VkAuthHelper(context, new PreferencesWrapper((SharedPreferenceManager) component.settingsProvider.get())),
                    new OkAuthController(context), new TelegramAuthSession(context)));
        }
        return socialModule;
    }

    public final AppComponent component;
    public final int screen;
    public final DependencyProvider factoryProvider;

    public ContactActionsInjector(AppComponent component, int screen) {
        this.component = component;
        this.screen = screen;
        LinkedHashMap assisted = ErrorHandler.newLinkedHashMap(1);
        LinkedHashMap plain = ErrorHandler.newLinkedHashMap(1);
        switch (screen) {
            case SYSTEM_CONTACTS:
                assisted.put(ContactsViewModel.class, assisted(handle ->
                        new ContactsViewModel(handle, (ContactManager) component.contactsManagerProvider.get())));
                break;
            case EMAILS:
                assisted.put(EmailsViewModel.class, assisted(handle ->
                        new EmailsViewModel(handle, (ContactManager) component.contactsManagerProvider.get())));
                break;
            case WEB_SITES:
                assisted.put(ContactWidgetViewModel2.class, assisted(handle ->
                        new ContactWidgetViewModel2(handle, (ContactManager) component.contactsManagerProvider.get())));
                break;
            case ADDRESSES:
                assisted.put(AddressesViewModel.class, assisted(handle ->
                        new AddressesViewModel(handle, (ContactManager) component.contactsManagerProvider.get())));
                break;
            case SIM_CARDS:
                assisted.put(SimCardsViewModel.class, assisted(handle ->
                        new SimCardsViewModel(handle, (DualSimManager) component.simCardManagerProvider.get(), (ContactIntents) component.contactIntentsProvider.get())));
                break;
            case CALL_LOG:
                assisted.put(ContactDetailViewModel.class, assisted(handle ->
                        new ContactDetailViewModel(handle, (ContactManager) component.contactsManagerProvider.get(), (ContactIntents) component.contactIntentsProvider.get())));
                break;
            case PHONES:
                // contactDaoProvider is the click-action DAO (the component's label is scrambled).
                assisted.put(ContactWidgetClickHandler.class, assisted(handle ->
                        new ContactWidgetClickHandler(handle, (ContactManager) component.contactsManagerProvider.get(), (ContactIntents) component.contactIntentsProvider.get(),
                                (BroadcastUtils) component.broadcastUtilsProvider.get(), (WidgetClickActionDao) component.contactDaoProvider.get())));
                break;
            case PERMISSIONS:
                plain.put(PermissionsViewModel.class, (ContextProvider) () -> new PermissionsViewModel((BroadcastUtils) component.broadcastUtilsProvider.get()));
                break;
            case EDIT_ACTION:
                assisted.put(ContactWidgetViewModel.class, assisted(handle -> {
                    AppDatabase database = (AppDatabase) component.databaseProvider.get();
                    ContactManager contacts = (ContactManager) component.contactsManagerProvider.get();
                    // The view model's own user DAO over the same database, with the data it reads.
                    ContactRepository repository = new ContactRepository((AppDatabase_Impl) database);
                    repository.dataSource = new ContactDataSource(database.getContactDao(), contacts);
                    return new ContactWidgetViewModel(new StateHandle(handle), repository,
                            new DataSourceHolder(contacts, new SimCardDaoHolder(database.getSimCardPhoneDao())),
                            new PreferencesWrapper((SharedPreferenceManager) component.settingsProvider.get()),
                            new AnalyticsTracker((AnalyticsManager) component.appsCheckerProvider.get()),
                            new SimSlotHelper((android.content.Context) component.contextProvider.get()), contacts, new SchedulerProvider());
                }));
                break;
            case SOCIAL_FRIENDS:
                assisted.put(SelectFriendsViewModel.class, assisted(handle -> new SelectFriendsViewModel(handle, socialModule(component))));
                break;
            case CREATE_SHORTCUT:
                assisted.put(ContactPresenter.class, assisted(handle -> new ContactPresenter(handle, (android.content.Context) component.contextProvider.get(),
                        (WidgetUserRepository) component.userRepositoryProvider.get(),
                        new WidgetShortcutFactory((android.content.Context) component.appContext.get(), (WidgetViewsBuilder) component.widgetViewBuilderProvider.get(),
                                (WidgetImageRenderer) component.widgetRendererProvider.get()))));
                break;
            default:
                break;
        }
        this.factoryProvider = SingletonProvider.of(new SwitchingProvider(new MapProviderFactory(assisted), new MapProviderFactory(plain), 4));
    }

    /** The provider of an assisted factory (view model from a SavedStateHandle). */
    private static DependencyProvider assisted(AddressMapper factory) {
        return SingletonProvider.of(ProviderUtil.create(factory));
    }

    @Override
    public void injectMembers(Object obj) {
        BaseActivity activity = (BaseActivity) obj;
        activity.injector = component.buildInjectorMap();
        activity.viewModelFactory = (ViewModelFactoryMaps) factoryProvider.get();
        if (screen == SHORTCUT_REDIRECT) {
            ((ShortcutRedirectActivity) activity).intentHandler = (WidgetIntentHandler) component.redirectUtilsProvider.get();
        }
    }
}
