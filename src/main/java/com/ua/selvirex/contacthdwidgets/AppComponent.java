package com.ua.selvirex.contacthdwidgets;

import unnamed.WidgetProviders;

import com.zalranix.profile.models.ProfileConfig;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;

import unnamed.SettingsFragment;
import java.util.Map;

import com.ua.selvirex.contacthdwidgets.receivers.CallReceiver;
import com.ua.selvirex.contacthdwidgets.receivers.SmsReceiver;
import com.ua.selvirex.contacthdwidgets.screens.addresses.AddressesActivity;
import com.ua.selvirex.contacthdwidgets.screens.base.drawer.DrawerFragment;
import com.ua.selvirex.contacthdwidgets.screens.calllog.CallLogActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditAddressActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditCallActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditEmailActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditFacebookActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditGoogleMeetActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditInstagramActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditLineActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditOdnoklassnikiActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSignalActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSkypeActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditSmsActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTelegramActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditTwitterActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditViberActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditVkontakteActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWebSiteActivity;
import com.ua.selvirex.contacthdwidgets.screens.contact.EditWhatsAppActivity;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorActivity;
import com.ua.selvirex.contacthdwidgets.screens.editor.WidgetEditorFragment;
import com.ua.selvirex.contacthdwidgets.screens.emails.EmailsActivity;
import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity;
import com.ua.selvirex.contacthdwidgets.screens.main.MainActivity;
import com.ua.selvirex.contacthdwidgets.screens.notsynced.NotSyncedActivity;
import com.ua.selvirex.contacthdwidgets.screens.openfolder.OpenFolderUsersActivity;
import com.ua.selvirex.contacthdwidgets.screens.permissions.PermissionsActivity;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.SettingsActivity;
import com.ua.selvirex.contacthdwidgets.screens.settings.web.WebViewActivity;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateFolderShortcutActivity;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateSingleShortcutActivity;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.redirect.ShortcutRedirectActivity;
import com.ua.selvirex.contacthdwidgets.screens.simcards.SimCardsActivity;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;
import com.ua.selvirex.contacthdwidgets.screens.tutorial.TutorialFragment;
import com.ua.selvirex.contacthdwidgets.screens.upgrade.UpgradeActivity;
import com.ua.selvirex.contacthdwidgets.screens.user.UserActivity;
import com.ua.selvirex.contacthdwidgets.screens.users.UsersActivity;
import com.ua.selvirex.contacthdwidgets.screens.websites.WebSitesActivity;

/**
 * Wires the app's dependency graph by hand. Every provider is created once in the constructor and
 * held in a final field, so all later injections reuse the same provider objects.
 */
public final class AppComponent {

    public final AppComponent self = this;
    public final App app;

    public final ActivityProvider mainActivityProvider;
    public final ActivityProvider widgetEditorActivityProvider;
    public final MiscProvider flowerActivityProvider;
    public final MiscProvider usersActivityProvider;
    public final MiscProvider userActivityProvider;
    public final MiscProvider editCallActivityProvider;
    public final MiscProvider editEmailActivityProvider;
    public final MiscProvider editWebSiteActivityProvider;
    public final MiscProvider editAddressActivityProvider;
    public final ActivityProvider editFacebookActivityProvider;
    public final ActivityProvider editInstagramActivityProvider;
    public final ActivityProvider editLineActivityProvider;
    public final ActivityProvider editOdnoklassnikiActivityProvider;
    public final ActivityProvider editSkypeActivityProvider;
    public final ActivityProvider editGoogleMeetActivityProvider;
    public final ActivityProvider editSmsActivityProvider;
    public final ActivityProvider editTelegramActivityProvider;
    public final ActivityProvider editTwitterActivityProvider;
    public final ActivityProvider editViberActivityProvider;
    public final ActivityProvider editSignalActivityProvider;
    public final ActivityProvider editVkontakteActivityProvider;
    public final ActivityProvider editWhatsAppActivityProvider;
    public final ActivityProvider injectableActivityProvider;
    public final ActivityProvider selectSystemContactsActivityProvider;
    public final ActivityProvider selectSocialFriendsActivityProvider;
    public final ActivityProvider callLogActivityProvider;
    public final ActivityProvider emailsActivityProvider;
    public final ActivityProvider webSitesActivityProvider;
    public final ActivityProvider addressesActivityProvider;
    public final ActivityProvider phonesActivityProvider;
    public final ActivityProvider simCardsActivityProvider;
    public final ActivityProvider notSyncedActivityProvider;
    public final ActivityProvider permissionsActivityProvider;
    public final ActivityProvider createFolderShortcutActivityProvider;
    public final ActivityProvider createSingleShortcutActivityProvider;
    public final ActivityProvider shortcutRedirectActivityProvider;
    public final ActivityProvider openFolderUsersActivityProvider;
    public final MiscProvider upgradeActivityProvider;
    public final MiscProvider profileActivityProvider;
    public final MiscProvider settingsActivityProvider;
    public final MiscProvider webViewActivityProvider;
    public final MiscProvider drawerFragmentProvider;
    public final MiscProvider widgetEditorFragmentProvider;
    public final MiscProvider tutorialFragmentProvider;
    public final MiscProvider injectableFragmentProvider;
    public final MiscProvider callReceiverProvider;
    public final MiscProvider smsReceiverProvider;

    public final ProviderUtil appContext;

    public final DependencyProvider contextProvider;
    public final DependencyProvider preferencesProvider;
    public final DependencyProvider settingsProvider;
    public final DependencyProvider contactPickerProvider;
    public final DependencyProvider profileConfigProvider;
    public final DependencyProvider databaseProvider;
    public final DependencyProvider userDaoProvider;
    public final DependencyProvider widgetDaoProvider;
    public final DependencyProvider contactDaoProvider;
    public final DependencyProvider imageStorageProvider;
    public final DependencyProvider userRepositoryProvider;
    /* restored with its provider below:
    public final DependencyProvider contactRepositoryProvider;
    */
    public final DependencyProvider notificationHelperProvider;
    public final DependencyProvider contactsManagerProvider;
    public final DependencyProvider widgetUpdaterProvider;
    public final DependencyProvider widgetRepositoryProvider;
    // widgets (joint landing with data): the widgets' collaborators, built by unnamed.WidgetProviders
    // (the widget providers, the list services and the call/SMS receivers read them).
    public final DependencyProvider photoLoaderProvider;
    public final DependencyProvider widgetRendererProvider;
    public final DependencyProvider widgetViewBuilderProvider;
    public final DependencyProvider callLogLoaderProvider;
    public final DependencyProvider smsRepositoryProvider;
    public final DependencyProvider remoteWidgetViewRepositoryProvider;
    public final DependencyProvider broadcastUtilsProvider;
    public final DependencyProvider contactIntentsProvider;
    public final DependencyProvider redirectUtilsProvider;
    public final DependencyProvider profileApiProvider;
    public final DependencyProvider profileSessionProvider;
    public final DependencyProvider profileStorageProvider;
    public final DependencyProvider profileRepositoryProvider;
    public final DependencyProvider purchaseHandlerProvider;
    public final DependencyProvider billingRepositoryProvider;
    public final DependencyProvider profileManagerProvider;
    public final DependencyProvider premiumStatusProvider;
    public final DependencyProvider billingManagerProvider;
    public final DependencyProvider callLogManagerProvider;
    public final DependencyProvider communicationManagerProvider;
    public final DependencyProvider actionHandlerProvider;
    /* restored with its provider below:
    public final DependencyProvider syncManagerProvider;
    public final DependencyProvider backupManagerProvider;
    */
    public final DependencyProvider simCardManagerProvider;
    /* restored with its provider below:
    public final DependencyProvider folderRepositoryProvider;
    public final DependencyProvider folderManagerProvider;
    public final DependencyProvider groupRepositoryProvider;
    public final DependencyProvider contactSyncProvider;
    public final DependencyProvider systemContactsProvider;
    */
    public final DependencyProvider appsCheckerProvider;
    public final DependencyProvider widgetManagerProvider;
    public final DependencyProvider shortcutManagerProvider;
    /* restored with its provider below:
    public final DependencyProvider accountManagerProvider;
    public final DependencyProvider socialFriendsRepositoryProvider;
    public final DependencyProvider contactLoaderProvider;
    */
    public final DependencyProvider notificationSchedulerProvider;
    public final DependencyProvider themeManagerProvider;
    /* restored with its provider below:
    public final DependencyProvider permissionCheckerProvider;
    */
    public final DependencyProvider widgetPreviewProvider;
    public final DependencyProvider profileNavigatorProvider;
    /* restored with its provider below:
    public final DependencyProvider upgradeManagerProvider;
    public final DependencyProvider phoneNumberFormatterProvider;
    public final DependencyProvider messengerResolverProvider;
    */
    public final DependencyProvider intentFactoryProvider;

    /**
     * Several parameters share a type: FeatureModule appears four times, DataModule and ServiceModule twice.
     * Swapping them at the call site still compiles but builds factories from the wrong module.
     */
    public AppComponent(AppModule appModule, FeatureModule dataModule, DataModule databaseModule,
            FeatureModule preferencesModule, ServiceModule utilsModule, DataModule repositoryModule,
            FeatureModule useCaseModule, ServiceModule serviceModule, ProfileSetup profileModule,
            FeatureModule accountModule, UiModule profileDataModule, App app) {
        this.app = app;
        // These providers receive this before any dependency provider below is assigned. Anything
        // they read from this during their own construction would still be null; reads made after
        // the constructor returns see the full graph. ActivityProvider ids here cover 0–29 and
        // MiscProvider ids cover 0–16, each used once, so no two fields of one provider class
        // share an id.
        this.mainActivityProvider = new ActivityProvider(this, 10);
        widgetEditorActivityProvider = new ActivityProvider(this, 21);
        this.flowerActivityProvider = new MiscProvider(this, 2);
        usersActivityProvider = new MiscProvider(this, 11);
        userActivityProvider = new MiscProvider(this, 12);
        editCallActivityProvider = new MiscProvider(this, 13);
        editEmailActivityProvider = new MiscProvider(this, 14);
        this.editWebSiteActivityProvider = new MiscProvider(this, 15);
        editAddressActivityProvider = new MiscProvider(this, 16);
        editFacebookActivityProvider = new ActivityProvider(this, 0);
        editInstagramActivityProvider = new ActivityProvider(this, 1);
        editLineActivityProvider = new ActivityProvider(this, 2);
        editOdnoklassnikiActivityProvider = new ActivityProvider(this, 3);
        editSkypeActivityProvider = new ActivityProvider(this, 4);
        editGoogleMeetActivityProvider = new ActivityProvider(this, 5);
        editSmsActivityProvider = new ActivityProvider(this, 6);
        editTelegramActivityProvider = new ActivityProvider(this, 7);
        editTwitterActivityProvider = new ActivityProvider(this, 8);
        editViberActivityProvider = new ActivityProvider(this, 9);
        editSignalActivityProvider = new ActivityProvider(this, 11);
        editVkontakteActivityProvider = new ActivityProvider(this, 12);
        editWhatsAppActivityProvider = new ActivityProvider(this, 13);
        injectableActivityProvider = new ActivityProvider(this, 14);
        selectSystemContactsActivityProvider = new ActivityProvider(this, 15);
        selectSocialFriendsActivityProvider = new ActivityProvider(this, 16);
        callLogActivityProvider = new ActivityProvider(this, 17);
        emailsActivityProvider = new ActivityProvider(this, 18);
        webSitesActivityProvider = new ActivityProvider(this, 19);
        addressesActivityProvider = new ActivityProvider(this, 20);
        phonesActivityProvider = new ActivityProvider(this, 22);
        simCardsActivityProvider = new ActivityProvider(this, 23);
        notSyncedActivityProvider = new ActivityProvider(this, 24);
        permissionsActivityProvider = new ActivityProvider(this, 25);
        createFolderShortcutActivityProvider = new ActivityProvider(this, 26);
        createSingleShortcutActivityProvider = new ActivityProvider(this, 27);
        shortcutRedirectActivityProvider = new ActivityProvider(this, 28);
        openFolderUsersActivityProvider = new ActivityProvider(this, 29);
        upgradeActivityProvider = new MiscProvider(this, 0);
        profileActivityProvider = new MiscProvider(this, 1);
        settingsActivityProvider = new MiscProvider(this, 3);
        webViewActivityProvider = new MiscProvider(this, 4);
        drawerFragmentProvider = new MiscProvider(this, 5);
        widgetEditorFragmentProvider = new MiscProvider(this, 6);
        tutorialFragmentProvider = new MiscProvider(this, 7);
        injectableFragmentProvider = new MiscProvider(this, 8);
        callReceiverProvider = new MiscProvider(this, 9);
        smsReceiverProvider = new MiscProvider(this, 10);
        // Scoped providers are created in dependency order
        appContext = ProviderUtil.create(app);
        // Order is enforced by the compiler. Each line reads fields or locals assigned above it,
        // and Java rejects reading a blank final field or an undeclared local before assignment.
        // Moving a line above one of its inputs therefore fails to compile rather than passing
        // null.
        contextProvider = SingletonProvider.of(new ProviderUtil(appModule, appContext));
        preferencesProvider = SingletonProvider.of(new ProviderUtil(2, preferencesModule));
        settingsProvider = SingletonProvider.of(new SwitchingProvider(appModule, contextProvider, preferencesProvider, 0));
        contactPickerProvider = SingletonProvider.of(new SwitchingProvider(utilsModule, contextProvider, settingsProvider, 17));
        // profileSessionProvider, profileRepositoryProvider, billingRepositoryProvider and
        // profileManagerProvider all take this provider, and injectApp reads it directly, so they
        // all draw ProfileConfig from the same source.
        profileConfigProvider = SingletonProvider.of(new ValueSupplier(profileModule, 0));
        databaseProvider = SingletonProvider.of(new ServiceFactory(appModule, contextProvider, 0));
        // Every DAO provider is built from the same databaseProvider, including the local
        // folderDaoProvider and groupDaoProvider further down.
        userDaoProvider = SingletonProvider.of(new ServiceFactory(databaseModule, databaseProvider, 6));
        widgetDaoProvider = SingletonProvider.of(new ServiceFactory(databaseModule, databaseProvider, 4));
        contactDaoProvider = SingletonProvider.of(new ServiceFactory(databaseModule, databaseProvider, 5));
        imageStorageProvider = SingletonProvider.of(new ServiceFactory(dataModule, contextProvider, 10));
        // Factory inputs are positional and all of type DependencyProvider. Swapping two arguments
        // compiles but hands the wrong dependency to that slot.
        userRepositoryProvider = SingletonProvider.of(new DependencyProvider3(repositoryModule, userDaoProvider, widgetDaoProvider, contactDaoProvider, imageStorageProvider, databaseProvider, 0));
        /* restored when ContactDao (ServiceFactory 8) lands:
        contactRepositoryProvider = SingletonProvider.of(new SingleDependencyFactory(repositoryModule, contactDaoProvider, 8));
        */
        // Locals like this one are not exposed as fields. They are reachable only through the
        // providers that take them; here that is notificationHelperProvider.
        DependencyProvider notificationManagerProvider = SingletonProvider.of(new ServiceProvider(serviceModule, contextProvider, 1));
        notificationHelperProvider = SingletonProvider.of(new SwitchingProvider(utilsModule, contextProvider, notificationManagerProvider, 19));
        contactsManagerProvider = SingletonProvider.of(new SwitchingProvider(dataModule, contextProvider, contactPickerProvider, 5));
        widgetUpdaterProvider = SingletonProvider.of(new SwitchingProvider(utilsModule, contextProvider, contactsManagerProvider, 15));
        // This local reaches the rest of the graph only through widgetRepositoryProvider.
        /* restored when TypeConverters (SwitchingProvider 18) lands:
        DependencyProvider widgetRendererProvider = SingletonProvider.of(new PairDependencyFactory(utilsModule, contextProvider, contactsManagerProvider, 18));
        */
        // widgets: now built by WidgetProviders (below; WidgetRepository); the original line was: widgetRepositoryProvider = SingletonProvider.of(new TripleDependencyFactory(repositoryModule, widgetDaoProvider, widgetUpdaterProvider, widgetRendererProvider, 0));
        profileApiProvider = SingletonProvider.of(new ValueSupplier(profileModule, 1));
        profileSessionProvider = SingletonProvider.of(new SwitchingProvider(profileModule, profileApiProvider, profileConfigProvider, 8));
        profileStorageProvider = SingletonProvider.of(new ServiceFactory(profileModule, profileApiProvider, 14));
        DependencyProvider profileMapperProvider = SingletonProvider.of(new ServiceFactory(profileDataModule, profileApiProvider, 17));
        profileRepositoryProvider = SingletonProvider.of(new DependencyProvider2(accountModule, profileStorageProvider, profileConfigProvider, profileMapperProvider, 5));
        purchaseHandlerProvider = SingletonProvider.of(new ModuleFactory(0, preferencesModule));
        billingRepositoryProvider = SingletonProvider.of(new SwitchingFactory(accountModule, profileRepositoryProvider, purchaseHandlerProvider, profileConfigProvider));
        DependencyProvider billingClientProvider = SingletonProvider.of(new ModuleFactory(1, profileDataModule));
        // Needs the whole profile and billing chain above: session, billing repository, storage,
        // config, purchase handler and billing client. It cannot move earlier than any of them.
        profileManagerProvider = SingletonProvider.of(new ServiceFactory3(profileModule, contextProvider, profileSessionProvider, billingRepositoryProvider, profileStorageProvider, profileConfigProvider, purchaseHandlerProvider, billingClientProvider, 2));
        // Derived from profileManagerProvider. communicationManagerProvider, syncManagerProvider,
        // widgetManagerProvider and contactLoaderProvider all take it, which is why they come
        // after the profile block.
        premiumStatusProvider = SingletonProvider.of(new ServiceFactory(profileModule, profileManagerProvider, 15));
        // The one billing client of the app; the paywall's view model takes it.
        billingManagerProvider = SingletonProvider.of(new ServiceFactory(profileModule, contextProvider, 1));
        callLogManagerProvider = SingletonProvider.of(new SwitchingFactory(serviceModule, contextProvider, imageStorageProvider, settingsProvider, contactPickerProvider, 3));
        communicationManagerProvider = SingletonProvider.of(new DependencyProvider3(serviceModule, contextProvider, premiumStatusProvider, callLogManagerProvider, notificationHelperProvider, contactPickerProvider, 2));
        // Takes nine inputs in this exact order. It depends on widgetRepositoryProvider,
        // premiumStatusProvider and actionHandlerProvider, so it has to follow all three.
        /* restored when NineDependencyFactory lands:
        syncManagerProvider = SingletonProvider.of(new NineDependencyFactory(useCaseModule, contextProvider, databaseProvider, userRepositoryProvider, contactRepositoryProvider, notificationHelperProvider, widgetRepositoryProvider, premiumStatusProvider, actionHandlerProvider, imageStorageProvider));
        */
        /* restored when MultiDependencyFactory lands:
        backupManagerProvider = SingletonProvider.of(new MultiDependencyFactory(useCaseModule, contextProvider, userRepositoryProvider, widgetRepositoryProvider, communicationManagerProvider, 1));
        */
        simCardManagerProvider = SingletonProvider.of(new ServiceFactory(dataModule, contextProvider, 11));
        // widgets (joint landing with data): by what they build, not by the scrambled labels. The
        // original lines above build them: userRepositoryProvider = unnamed.WidgetUserRepository
        // (DependencyProvider3 0), photoLoaderProvider = imageStorageProvider (ContactPhotoLoader,
        // ServiceFactory 10), widgetRendererProvider = callLogManagerProvider (WidgetImageRenderer,
        // SwitchingFactory 3), widgetViewBuilderProvider = communicationManagerProvider
        // (WidgetViewsBuilder, DependencyProvider3 2), widgetManagerProvider = notificationHelperProvider
        // (WidgetPinner, SwitchingProvider 19), broadcastUtilsProvider = notificationSchedulerProvider
        // (14), callLogLoaderProvider = widgetPreviewProvider (16). WidgetProviders builds the rest
        // (widgetRepositoryProvider = unnamed.WidgetRepository...). The DAO labels above: userDaoProvider =
        // widget DAO, widgetDaoProvider = user DAO, contactDaoProvider = click action DAO (ServiceFactory 6/4/5).
        photoLoaderProvider = imageStorageProvider;
        widgetRepositoryProvider = SingletonProvider.of(new WidgetProviders(this, WidgetProviders.WIDGET_REPOSITORY));
        widgetManagerProvider = notificationHelperProvider;
        widgetRendererProvider = callLogManagerProvider;
        widgetViewBuilderProvider = communicationManagerProvider;
        smsRepositoryProvider = SingletonProvider.of(new WidgetProviders(this, WidgetProviders.SMS_REPOSITORY));
        remoteWidgetViewRepositoryProvider = SingletonProvider.of(new WidgetProviders(this, WidgetProviders.WIDGET_CONTEXT));
        contactIntentsProvider = SingletonProvider.of(new WidgetProviders(this, WidgetProviders.CONTACT_INTENTS));
        // The shortcut widgets' factory (DependencyProvider2 2) over the views builder and the image
        // renderer, which the original line took as communicationManagerProvider and callLogManagerProvider.
        actionHandlerProvider = SingletonProvider.of(new DependencyProvider2(dataModule, contextProvider, widgetViewBuilderProvider, widgetRendererProvider, 2));
        DependencyProvider clickRepositoryProvider = SingletonProvider.of(new WidgetProviders(this, WidgetProviders.CLICK_REPOSITORY));
        // The SIM card phone DAO (ServiceFactory 3), which the folder repository of the line below takes.
        DependencyProvider folderDaoProvider = SingletonProvider.of(new ServiceFactory(databaseModule, databaseProvider, 3));
        /* restored when SimCardPhoneRepository (ServiceFactory 7) lands:
        folderRepositoryProvider = SingletonProvider.of(new SingleDependencyFactory(repositoryModule, folderDaoProvider, 7));
        */
        /* restored when SimCardPhoneRepository (DependencyProvider2 6) lands:
        folderManagerProvider = SingletonProvider.of(new TripleDependencyFactory(useCaseModule, folderRepositoryProvider, simCardManagerProvider, contactsManagerProvider, 6));
        */
        // The contact DAO (ServiceFactory 2), which the group repository of the line below takes.
        DependencyProvider groupDaoProvider = SingletonProvider.of(new ServiceFactory(databaseModule, databaseProvider, 2));
        /* restored when ContactDataSource and WidgetActionRepository (SwitchingProvider 2, 10) lands:
        groupRepositoryProvider = SingletonProvider.of(new PairDependencyFactory(repositoryModule, groupDaoProvider, contactsManagerProvider, 2));
        contactSyncProvider = SingletonProvider.of(new PairDependencyFactory(useCaseModule, contactRepositoryProvider, groupRepositoryProvider, 10));
        */
        // Comes after folderManagerProvider and contactSyncProvider because it takes both.
        /* restored when WidgetActionHandler (ServiceFactory3 1) lands:
        systemContactsProvider = SingletonProvider.of(new SevenDependencyFactory(dataModule, contextProvider, simCardManagerProvider, contactsManagerProvider, folderManagerProvider, contactSyncProvider, settingsProvider, contactPickerProvider, 1));
        */
        DependencyProvider packageManagerProvider = SingletonProvider.of(new ServiceProvider(appModule, contextProvider, 0));
        appsCheckerProvider = SingletonProvider.of(new ServiceFactory(dataModule, packageManagerProvider, 9));
        // Needs systemContactsProvider and appsCheckerProvider. shortcutManagerProvider in turn
        // needs this one, which fixes these three in this order.
        // widgets: now built by WidgetProviders (below; WidgetPinner); the original line was: widgetManagerProvider = SingletonProvider.of(new FiveDependencyFactory(useCaseModule, contextProvider, widgetRepositoryProvider, systemContactsProvider, premiumStatusProvider, appsCheckerProvider, 1));
        // The widget tap's handler (DependencyProvider2 8, the default case) over the click repository
        // (the original took the widgetManagerProvider label for it).
        shortcutManagerProvider = SingletonProvider.of(new DependencyProvider2(utilsModule, contextProvider, settingsProvider, clickRepositoryProvider, 8));
        redirectUtilsProvider = shortcutManagerProvider;
        /* restored when FileManager (ServiceFactory 12) lands:
        accountManagerProvider = SingletonProvider.of(new SingleDependencyFactory(dataModule, contextProvider, 12));
        */
        /* restored when UserPhotoManager (SwitchingProvider 3) lands:
        socialFriendsRepositoryProvider = SingletonProvider.of(new PairDependencyFactory(repositoryModule, accountManagerProvider, contactsManagerProvider, 3));
        */
        /* restored when SixDependencyFactory lands:
        contactLoaderProvider = SingletonProvider.of(new SixDependencyFactory(useCaseModule, databaseProvider, widgetRepositoryProvider, groupRepositoryProvider, socialFriendsRepositoryProvider, premiumStatusProvider, imageStorageProvider));
        */
        notificationSchedulerProvider = SingletonProvider.of(new SwitchingProvider(utilsModule, contextProvider, notificationHelperProvider, 14));
        broadcastUtilsProvider = notificationSchedulerProvider;
        themeManagerProvider = SingletonProvider.of(new SwitchingProvider(preferencesModule, settingsProvider, preferencesProvider, 7));
        // Needs themeManagerProvider, which is built just above.
        /* restored when MultiDependencyFactory lands:
        permissionCheckerProvider = SingletonProvider.of(new MultiDependencyFactory(dataModule, contextProvider, accountManagerProvider, themeManagerProvider, appsCheckerProvider, 0));
        */
        widgetPreviewProvider = SingletonProvider.of(new SwitchingProvider(utilsModule, contextProvider, contactsManagerProvider, 16));
        callLogLoaderProvider = widgetPreviewProvider;
        profileNavigatorProvider = SingletonProvider.of(new ServiceFactory(profileModule, profileApiProvider, 16));
        /* restored when the account module provider lands:
        DependencyProvider purchaseStoreProvider = SingletonProvider.of(new ProviderUtil(3, accountModule));
        */
        // purchaseStoreProvider is local and is reachable only through this provider.
        /* restored when JsonStorage (SwitchingProvider 9) lands:
        upgradeManagerProvider = SingletonProvider.of(new PairDependencyFactory(accountModule, profileApiProvider, purchaseStoreProvider, 9));
        */
        /* restored when PermissionHelper (ServiceFactory 13) lands:
        phoneNumberFormatterProvider = SingletonProvider.of(new SingleDependencyFactory(dataModule, contextProvider, 13));
        */
        /* restored when AnalyticsHelper (DependencyProvider2 3) lands:
        messengerResolverProvider = SingletonProvider.of(new TripleDependencyFactory(dataModule, contextProvider, appsCheckerProvider, settingsProvider, 3));
        */
        intentFactoryProvider = SingletonProvider.of(new SwitchingProvider(dataModule, contextProvider, appsCheckerProvider, 6));
    }

    /**
     * Builds the injector that maps every injectable activity, fragment and receiver class
     * to its provider.
     */
    public final DispatchingAndroidInjector<Object> buildInjectorMap() {
        // 47 equals the number of put calls below. Adding or removing a class means changing it.
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(47);
        mapBuilder.put(MainActivity.class, mainActivityProvider);
        mapBuilder.put(WidgetEditorActivity.class, widgetEditorActivityProvider);
        mapBuilder.put(FlowerActivity.class, flowerActivityProvider);
        mapBuilder.put(UsersActivity.class, usersActivityProvider);
        mapBuilder.put(UserActivity.class, userActivityProvider);
        mapBuilder.put(EditCallActivity.class, editCallActivityProvider);
        mapBuilder.put(EditEmailActivity.class, editEmailActivityProvider);
        mapBuilder.put(EditWebSiteActivity.class, editWebSiteActivityProvider);
        mapBuilder.put(EditAddressActivity.class, editAddressActivityProvider);
        mapBuilder.put(EditFacebookActivity.class, editFacebookActivityProvider);
        mapBuilder.put(EditInstagramActivity.class, editInstagramActivityProvider);
        mapBuilder.put(EditLineActivity.class, editLineActivityProvider);
        mapBuilder.put(EditOdnoklassnikiActivity.class, editOdnoklassnikiActivityProvider);
        mapBuilder.put(EditSkypeActivity.class, editSkypeActivityProvider);
        mapBuilder.put(EditGoogleMeetActivity.class, editGoogleMeetActivityProvider);
        mapBuilder.put(EditSmsActivity.class, editSmsActivityProvider);
        mapBuilder.put(EditTelegramActivity.class, editTelegramActivityProvider);
        mapBuilder.put(EditTwitterActivity.class, editTwitterActivityProvider);
        mapBuilder.put(EditViberActivity.class, editViberActivityProvider);
        mapBuilder.put(EditSignalActivity.class, editSignalActivityProvider);
        mapBuilder.put(EditVkontakteActivity.class, editVkontakteActivityProvider);
        mapBuilder.put(EditWhatsAppActivity.class, editWhatsAppActivityProvider);
        /* restored when InjectableActivity lands:
        mapBuilder.put(InjectableActivity.class, injectableActivityProvider);
        */
        mapBuilder.put(SelectSystemContactsActivity.class, selectSystemContactsActivityProvider);
        mapBuilder.put(SelectSocialFriendsActivity.class, selectSocialFriendsActivityProvider);
        mapBuilder.put(CallLogActivity.class, callLogActivityProvider);
        mapBuilder.put(EmailsActivity.class, emailsActivityProvider);
        mapBuilder.put(WebSitesActivity.class, webSitesActivityProvider);
        mapBuilder.put(AddressesActivity.class, addressesActivityProvider);
        mapBuilder.put(PhonesActivity.class, phonesActivityProvider);
        mapBuilder.put(SimCardsActivity.class, simCardsActivityProvider);
        mapBuilder.put(NotSyncedActivity.class, notSyncedActivityProvider);
        mapBuilder.put(PermissionsActivity.class, permissionsActivityProvider);
        mapBuilder.put(CreateFolderShortcutActivity.class, createFolderShortcutActivityProvider);
        mapBuilder.put(CreateSingleShortcutActivity.class, createSingleShortcutActivityProvider);
        mapBuilder.put(ShortcutRedirectActivity.class, shortcutRedirectActivityProvider);
        mapBuilder.put(OpenFolderUsersActivity.class, openFolderUsersActivityProvider);
        mapBuilder.put(UpgradeActivity.class, upgradeActivityProvider);
        mapBuilder.put(ProfileActivity.class, profileActivityProvider);
        mapBuilder.put(SettingsActivity.class, settingsActivityProvider);
        mapBuilder.put(WebViewActivity.class, webViewActivityProvider);
        mapBuilder.put(DrawerFragment.class, drawerFragmentProvider);
        mapBuilder.put(WidgetEditorFragment.class, widgetEditorFragmentProvider);
        mapBuilder.put(TutorialFragment.class, tutorialFragmentProvider);
        mapBuilder.put(SettingsFragment.class, injectableFragmentProvider);
        mapBuilder.put(CallReceiver.class, callReceiverProvider);
        mapBuilder.put(SmsReceiver.class, smsReceiverProvider);
        // Each call builds a fresh map and injector; nothing is cached between calls.
        Map classMap = mapBuilder.build();
        return DispatchingAndroidInjector_Factory.newInstance(classMap, (Map) Collections.emptyMap());
    }

    /**
     * Sets the App's injected fields from this component. A second call replaces androidInjector
     * with a newly built injector and reassigns the other two from the same providers.
     */
    public final void injectApp(Object instance) {
        // Throws ClassCastException if instance is not an App.
        App app = (App) instance;
        app.androidInjector = buildInjectorMap();
        // The object from contactPickerProvider is stored as languageUtils. This cast fails at
        // runtime if that provider ever yields another type.
        app.languageUtils = (LocaleContextWrapper) contactPickerProvider.get();
        // The same ProfileConfig provider the profile and billing providers were built with.
        app.profileConfig = (ProfileConfig) profileConfigProvider.get();
    }
}
