package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.screens.addresses.AddressesActivity;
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
import com.ua.selvirex.contacthdwidgets.screens.emails.EmailsActivity;
import com.ua.selvirex.contacthdwidgets.screens.flower.FlowerActivity;
import com.ua.selvirex.contacthdwidgets.screens.main.MainActivity;
import com.ua.selvirex.contacthdwidgets.screens.notsynced.NotSyncedActivity;
import com.ua.selvirex.contacthdwidgets.screens.permissions.PermissionsActivity;
import com.ua.selvirex.contacthdwidgets.screens.phones.PhonesActivity;
import com.ua.selvirex.contacthdwidgets.screens.profile.ProfileActivity;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateFolderShortcutActivity;
import com.ua.selvirex.contacthdwidgets.screens.shortcut.CreateSingleShortcutActivity;
import com.ua.selvirex.contacthdwidgets.screens.systemcontacts.SelectSystemContactsActivity;

import java.util.LinkedHashMap;

import unnamed.ErrorHandler;

/**
 * Injects the injector map and view-model factory into one of thirty activity types. The id given
 * to the constructor decides both which dependency graph is built and which activity class
 * injectMembers casts to. One instance therefore serves exactly one activity type, and the id used
 * in both switches must agree.
 */
public final class SwitchMembersInjector implements Injector {
    /**
     * Fixed at construction and read again by injectMembers. Ids 1 through 29 have their own
     * constructor branch, and id 0 is built by the default branch. Any other value also takes the
     * default branch in the constructor, but injectMembers casts it to
     * SelectSystemContactsActivity.
     */
    public final int caseId;
    /**
     * Kept so that injectMembers can call buildInjectorMap each time an activity is injected.
     */
    public final AppComponent component;
    /**
     * Whatever this yields on get() is cast to ViewModelFactoryMaps in injectMembers. Every branch
     * must build something of that type, or the cast throws ClassCastException at injection time
     * rather than here.
     */
    public final DependencyProvider injectorProvider;
    /**
     * The one per-id provider that each branch places into the map behind injectorProvider. Every
     * branch assigns it before reading it back into that map.
     */
    public final DependencyProvider provider;

    /**
     * Builds a fresh set of wrapped providers for the given id from the component's shared
     * provider fields. Each case assigns the three remaining final fields and then returns. Under
     * Java's definite-assignment rule, a branch that skipped a field, or fell through and assigned
     * one twice, would not compile. Two injectors share nothing beyond what the component's fields
     * already hold, because every ServiceFactory3 and similar holder here is created with new.
     */
    public SwitchMembersInjector(AppComponent component, int i) {
        // Set before the switch so that every branch, including default, carries the same id that
        // injectMembers later tests.
        this.caseId = i;
        switch (i) {
            // Id 1 pairs with BaseContactEditActivity and registers ContactViewModel. Its graph is
            // the same as that of ids 5 through 21, so a change to the ContactViewModel
            // dependencies has to be repeated in all eighteen branches.
            case 1:
                {
                    /* restored when the screen of id 1 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    // A new ServiceFactory3 is created for this injector alone. Two injectors with
                    // different ids never share it, even though both receive the same component
                    // providers.
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    // This is the same field as contactRepository above. The identical provider
                    // fills a second slot in FieldDescriptors, separate from the one inside
                    // ServiceFactory3.
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    // FieldDescriptors takes seven arguments, all typed DependencyProvider, so
                    // swapping two of them still compiles. In the ContactViewModel branches the
                    // order is serviceFactory, simCardRepository, profileManager,
                    // analyticsManager, widgetRepository, contactRepository, resourceProvider.
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    // Must be assigned before registered reads it back two lines below. Reading a
                    // blank final field before its assignment would not compile.
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    // The argument 1 matches the single entry this map ever receives in this
                    // branch.
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    // The provider passes through checkNotNull before it becomes a map value, so a
                    // missing provider shows up while the injector is being built.
                    IntentUtils.checkNotNull("provider", registered);
                    // The class object is the key. Putting a second provider under
                    // ContactViewModel.class into this map would replace the first, because
                    // LinkedHashMap.put overwrites on an equal key.
                    providers.put(ContactViewModel.class, registered);
                    // The one-entry map is combined with MapProviderFactory.EMPTY. The result is
                    // what injectMembers later casts to ViewModelFactoryMaps.
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    // Ends the constructor so that control cannot fall into case 2, which would
                    // assign the final fields a second time.
                    return;
                    */
                }
            // Id 2 pairs with CallLogActivity and registers ContactDetailViewModel instead of
            // ContactViewModel.
            case 2:
                {
                    /* restored when the screen of id 2 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    // This branch draws on secondaryWidgetRepository, where the ContactViewModel
                    // branches use widgetRepository.
                    DependencyProvider secondaryWidgetRepository = component.secondaryWidgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider profileManager = component.profileManager;
                    // Here ProviderFactory2 is built with a leading int and passed through
                    // ProviderUtil.wrap before ScopedProvider.of, unlike the static
                    // ProviderFactory2.of used for ContactViewModel. ProfileDependencies takes
                    // four positional providers. Id 29 fills the same holder in a different order
                    // and with int 11, so copying arguments between the two branches would
                    // silently mix them up.
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderUtil.wrap(new ProviderFactory2(
                            1,
                            new ProfileDependencies(serviceFactory, secondaryWidgetRepository, sameContactRepository, profileManager))));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactDetailViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Ids 3 and 4 build identical graphs around ShortcutViewModel. Id 3 serves
            // CreateFolderShortcutActivity and id 4 serves CreateSingleShortcutActivity, so a
            // change to one usually belongs in both.
            case 3:
                {
                    /* restored when the screen of id 3 lands:
                    this.component = component;
                    DependencyProvider userRepository = component.userRepository;
                    DependencyProvider shortcutRepository = component.shortcutRepository;
                    // No ServiceFactory3 is built here. The shortcut provider receives only the
                    // user and shortcut repositories, and its trailing 1 is passed as given.
                    this.provider = ScopedProvider.of(new SwitchingProvider(userRepository, shortcutRepository, 1));
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ShortcutViewModel.class, registered);
                    // Along with ids 4 and 24, this branch wraps the one-entry map in
                    // MultiMapFactory rather than MapProviderFactory.
                    MultiMapFactory mapFactory = new MultiMapFactory(providers);
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    // MapProviderFactory.EMPTY is actually used here, as the first
                    // SwitchingProvider argument. The LazyProviderWrapper result still has to
                    // satisfy the ViewModelFactoryMaps cast in injectMembers.
                    this.injectorProvider = LazyProviderWrapper.of(new SwitchingProvider(emptyFactory, mapFactory, 4));
                    return;
                    */
                }
            // Id 4 serves CreateSingleShortcutActivity. It mirrors id 3 line for line, including
            // the SwitchingProvider selectors 1 and 4.
            case 4:
                {
                    /* restored when the screen of id 4 lands:
                    this.component = component;
                    DependencyProvider userRepository = component.userRepository;
                    DependencyProvider shortcutRepository = component.shortcutRepository;
                    this.provider = ScopedProvider.of(new SwitchingProvider(userRepository, shortcutRepository, 1));
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ShortcutViewModel.class, registered);
                    MultiMapFactory mapFactory = new MultiMapFactory(providers);
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    this.injectorProvider = LazyProviderWrapper.of(new SwitchingProvider(emptyFactory, mapFactory, 4));
                    return;
                    */
                }
            // Id 5 serves EditAddressActivity. This and the following ContactViewModel branches up
            // to id 21 differ only in their id; the per-activity difference lives entirely in the
            // cast in injectMembers.
            case 5:
                {
                    /* restored when the screen of id 5 lands:
                    // Each ContactViewModel branch assigns the same field set in the same order,
                    // so all final fields are definitely assigned on this path too.
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    // A separate ServiceFactory3 is created for each injector id, so
                    // EditAddressActivity and EditCallActivity injectors do not share it.
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(appContext, prefs, analytics, dispatcher, contactRepository, intentRepository, component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(new FieldDescriptors(serviceFactory, simCardRepository, profileManager, analyticsManager, widgetRepository, sameContactRepository, resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 6 serves EditCallActivity with the same ContactViewModel graph as id 1.
            case 6:
                {
                    /* restored when the screen of id 6 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(appContext, prefs, analytics, dispatcher, contactRepository, intentRepository, component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(new FieldDescriptors(serviceFactory, simCardRepository, profileManager, analyticsManager, widgetRepository, sameContactRepository, resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 7 serves EditEmailActivity. injectMembers reaches that type through the else of
            // its i != 7 test, not through an i == 7 test.
            case 7:
                {
                    /* restored when the screen of id 7 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(appContext, prefs, analytics, dispatcher, contactRepository, intentRepository, component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(new FieldDescriptors(serviceFactory, simCardRepository, profileManager, analyticsManager, widgetRepository, sameContactRepository, resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 8 serves EditFacebookActivity with the shared ContactViewModel graph.
            case 8:
                {
                    /* restored when the screen of id 8 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 9 serves EditGoogleMeetActivity with the shared ContactViewModel graph.
            case 9:
                {
                    /* restored when the screen of id 9 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(appContext, prefs, analytics, dispatcher, contactRepository, intentRepository, component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(
                            ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 10 serves EditInstagramActivity with the shared ContactViewModel graph.
            case 10:
                {
                    /* restored when the screen of id 10 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 11 serves EditLineActivity with the shared ContactViewModel graph.
            case 11:
                {
                    /* restored when the screen of id 11 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 12 serves EditOdnoklassnikiActivity with the shared ContactViewModel graph.
            case 12:
                {
                    /* restored when the screen of id 12 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 13 serves EditSignalActivity with the shared ContactViewModel graph.
            case 13:
                {
                    /* restored when the screen of id 13 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 14 serves EditSkypeActivity with the shared ContactViewModel graph.
            case 14:
                {
                    /* restored when the screen of id 14 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 15 serves EditSmsActivity with the shared ContactViewModel graph.
            case 15:
                {
                    /* restored when the screen of id 15 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 16 serves EditTelegramActivity with the shared ContactViewModel graph.
            case 16:
                {
                    /* restored when the screen of id 16 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 17 serves EditTwitterActivity with the shared ContactViewModel graph.
            case 17:
                {
                    /* restored when the screen of id 17 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 18 serves EditViberActivity with the shared ContactViewModel graph.
            case 18:
                {
                    /* restored when the screen of id 18 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 19 serves EditVkontakteActivity with the shared ContactViewModel graph.
            case 19:
                {
                    /* restored when the screen of id 19 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 20 serves EditWebSiteActivity with the shared ContactViewModel graph.
            case 20:
                {
                    /* restored when the screen of id 20 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 21 serves EditWhatsAppActivity. It is the last of the ContactViewModel branches.
            case 21:
                {
                    /* restored when the screen of id 21 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider simCardRepository = component.simCardRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider analyticsManager = component.analyticsManager;
                    DependencyProvider widgetRepository = component.widgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderFactory2.of(
                            new FieldDescriptors(
                                    serviceFactory,
                                    simCardRepository,
                                    profileManager,
                                    analyticsManager,
                                    widgetRepository,
                                    sameContactRepository,
                                    resourceProvider)));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 22 serves EmailsActivity and registers EmailsViewModel. Its dependencies match
            // the default branch (id 0) exactly. Only the leading ProviderFactory2 int (3 here, 0
            // there) and the map key differ.
            case 22:
                {
                    /* restored when the screen of id 22 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                            component.broadcastUtils));
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider contactDataRepository = component.contactDataRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider contactDataMapper = component.contactDataMapper;
                    // SixProviders takes six positional DependencyProvider arguments, all of one
                    // type, so the compiler would not notice a reordering. This order must stay in
                    // step with the default branch.
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderUtil.wrap(new ProviderFactory2(
                            3,
                            new SixProviders(serviceFactory, sameContactRepository, contactDataRepository, resourceProvider, profileManager, contactDataMapper))));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(EmailsViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 23 serves FlowerActivity and registers FlowerViewModel. It is the only branch
            // that builds a provider from component.application with this package's
            // ServiceFactory, as distinct from ServiceFactory3. The 22 is passed as given.
            case 23:
                {
                    /* restored when the screen of id 23 lands:
                    this.component = component;
                    DependencyProvider application = component.application;
                    DependencyProvider systemService = ScopedProvider.of(new com.ua.selvirex.contacthdwidgets.ServiceFactory(
                            application,
                            22));
                    DependencyProvider userRepository = component.userRepository;
                    DependencyProvider secondaryWidgetRepository = component.secondaryWidgetRepository;
                    DependencyProvider settingsRepository = component.settingsRepository;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider contactDataRepository = component.contactDataRepository;
                    // FieldDescriptors again holds seven providers, but with a different set and
                    // order from the ContactViewModel branches. Here the ServiceFactory result
                    // sits in the sixth slot and contactDataRepository in the seventh.
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderUtil.wrap(new ProviderFactory2(
                            4,
                            new FieldDescriptors(userRepository, secondaryWidgetRepository, settingsRepository, profileManager, resourceProvider, systemService, contactDataRepository))));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(FlowerViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
                break;
            // Id 24 serves MainActivity and registers MainViewModel. Its provider is a
            // ProviderBundle wrapped directly by ScopedProvider.of, with no ProviderFactory2 or
            // ProviderUtil.wrap step.
            case 24:
                {
                    this.component = component;
                    DependencyProvider userRepository = component.profileManagerProvider;
                    DependencyProvider profileManager = component.premiumStatusProvider;
                    DependencyProvider settingsRepository = component.settingsProvider;
                    DependencyProvider reviewManager = component.themeManagerProvider;
                    DependencyProvider analyticsManager = component.appsCheckerProvider;
                    this.provider = SingletonProvider.of(new ProviderBundle(userRepository, profileManager, settingsRepository, reviewManager, analyticsManager));
                    LinkedHashMap providers = ErrorHandler.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    Intrinsics.checkNotNull("provider", registered);
                    providers.put(MainViewModel.class, registered);
                    // Like ids 3 and 4, this branch reaches its factory through a SwitchingProvider
                    // over the provider map rather than MessageFormatter.build.
                    MapProviderFactory mapFactory = new MapProviderFactory(providers);
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    this.injectorProvider = SingletonProvider.of(new SwitchingProvider(emptyFactory, mapFactory, 4));
                    return;
                }
            // Id 25 serves NotSyncedActivity and registers NotSyncedViewModel.
            case 25:
                {
                    /* restored when the screen of id 25 lands:
                    this.component = component;
                    DependencyProvider systemContactsRepository = component.systemContactsRepository;
                    // LockFlowHelper is created directly and is not wrapped itself. Only the
                    // ProviderFactory2 built around it goes through ProviderUtil.wrap and
                    // ScopedProvider.of.
                    LockFlowHelper tileUseCase = new LockFlowHelper(1, systemContactsRepository);
                    this.provider = ScopedProvider.of(ProviderUtil.wrap(new ProviderFactory2(
                            5,
                            tileUseCase)));
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(NotSyncedViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 26 serves PermissionsActivity, yet the map key is ProfileViewModelHolder.
            // injectMembers reaches PermissionsActivity through the else of its i != 26 test.
            case 26:
                {
                    /* restored when the screen of id 26 lands:
                    this.component = component;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    // CodedWriter is built per injector from resourceProvider alone, with its 2
                    // passed as given.
                    CodedWriter codedWriter = new CodedWriter(2, resourceProvider);
                    this.provider = ScopedProvider.of(ProviderUtil.wrap(new ProviderFactory2(
                            7,
                            codedWriter)));
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ProfileViewModelHolder.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 27 serves PhonesActivity, and the registered key is ContactWidgetClickHandler.
            case 27:
                {
                    /* restored when the screen of id 27 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(appContext, prefs, analytics, dispatcher, contactRepository, intentRepository, component.broadcastUtils));
                    DependencyProvider secondaryWidgetRepository = component.secondaryWidgetRepository;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider contactDataRepository = component.contactDataRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider contactDataMapper = component.contactDataMapper;
                    // This seven-argument FieldDescriptors holds yet another set: serviceFactory,
                    // secondaryWidgetRepository, contactRepository, contactDataRepository,
                    // resourceProvider, profileManager, contactDataMapper. Every slot has the same
                    // static type, so the order is checked only at run time.
                    DependencyProvider viewModelProvider = ScopedProvider.of(
                            ProviderUtil.wrap(
                                    new ProviderFactory2(
                                            8,
                            new FieldDescriptors(
                                    serviceFactory,
                                                    secondaryWidgetRepository,
                                    sameContactRepository,
                                                    contactDataRepository,
                                                    resourceProvider,
                                    profileManager,
                                                    contactDataMapper))));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactWidgetClickHandler.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 28 serves ProfileActivity and registers ProfileViewModel. It builds the largest
            // graph in this class.
            case 28:
                {
                    /* restored when the screen of id 28 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider accountRepository = component.accountRepository;
                    DependencyProvider photoRepository = component.photoRepository;
                    DependencyProvider shortcutRepository = component.shortcutRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider notificationHelper = component.notificationHelper;
                    DependencyProvider widgetUpdater = component.widgetUpdater;
                    // BuildIdEncoder takes ten positional providers, is wrapped by
                    // ScopedProvider.of, and then becomes the third argument of NineProviders.
                    DependencyProvider encoderProvider = ScopedProvider.of(new BuildIdEncoder(
                            appContext,
                            analytics,
                            prefs,
                            accountRepository,
                            photoRepository,
                            shortcutRepository,
                            intentRepository,
                            dispatcher,
                            notificationHelper,
                            widgetUpdater));
                    DependencyProvider application = component.application;
                    DependencyProvider fileStorage = component.fileStorage;
                    DependencyProvider broadcastUtils = component.broadcastUtils;
                    DependencyProvider profileRepository = component.profileRepository;
                    DependencyProvider userRepository = component.userRepository;
                    // photoRepository and shortcutRepository are read a second time, so the same
                    // providers reach both BuildIdEncoder and NineProviders.
                    DependencyProvider samePhotoRepository = component.photoRepository;
                    DependencyProvider sameShortcutRepository = component.shortcutRepository;
                    DependencyProvider billingManager = component.billingManager;
                    DependencyProvider deviceInfoProvider = component.deviceInfoProvider;
                    // broadcastUtils appears twice in NineProviders: once inside
                    // DependencyProvider2 and once as the fifth argument. DependencyProvider2
                    // itself is created without ScopedProvider.of, and its trailing 1 is passed as
                    // given.
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderUtil.wrap(new ProviderFactory2(
                            9,
                            new NineProviders(
                                    profileRepository,
                                    userRepository,
                                    encoderProvider,
                                    new DependencyProvider2(
                            application,
                                            fileStorage,
                                            broadcastUtils,
                                            1),
                                            broadcastUtils,
                                    samePhotoRepository,
                                    sameShortcutRepository,
                                    billingManager,
                                    deviceInfoProvider))));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ProfileViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Id 29 serves SelectSystemContactsActivity and registers ContactListViewModel.
            // injectMembers reaches that type only as its final fallback, which it shares with
            // every id it does not match.
            case 29:
                {
                    /* restored when the screen of id 29 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider broadcastUtils = component.broadcastUtils;
                    DependencyProvider serviceFactory = ScopedProvider.of(new ServiceFactory3(appContext, prefs, analytics, dispatcher, contactRepository, intentRepository, broadcastUtils));
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider systemContactsRepository = component.systemContactsRepository;
                    // ProfileDependencies here takes serviceFactory, profileManager,
                    // contactRepository, systemContactsRepository. That is a different order and
                    // set from id 2, paired with int 11.
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderUtil.wrap(new ProviderFactory2(
                            11,
                            new ProfileDependencies(serviceFactory, profileManager, sameContactRepository, systemContactsRepository))));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactListViewModel.class, registered);
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    return;
                    */
                }
            // Covers id 0, which is AddressesActivity in injectMembers, and also every id outside
            // 1 through 29. Such an out-of-range id builds this ContactWidgetViewModel graph,
            // while injectMembers would cast the object to SelectSystemContactsActivity.
            default:
                {
                    /* restored when the screen of id 0 lands:
                    this.component = component;
                    DependencyProvider appContext = component.appContext;
                    DependencyProvider prefs = component.prefs;
                    DependencyProvider analytics = component.analytics;
                    DependencyProvider dispatcher = component.dispatcher;
                    DependencyProvider contactRepository = component.contactRepository;
                    DependencyProvider intentRepository = component.intentRepository;
                    DependencyProvider broadcastUtils = component.broadcastUtils;
                    DependencyProvider serviceFactory = ScopedProvider.of(
                            new ServiceFactory3(
                            appContext,
                            prefs,
                            analytics,
                            dispatcher,
                            contactRepository,
                            intentRepository,
                                    broadcastUtils));
                    DependencyProvider sameContactRepository = component.contactRepository;
                    DependencyProvider contactDataRepository = component.contactDataRepository;
                    DependencyProvider resourceProvider = component.resourceProvider;
                    DependencyProvider profileManager = component.profileManager;
                    DependencyProvider contactDataMapper = component.contactDataMapper;
                    // Same six dependencies and order as id 22; only the leading 0 and the map key
                    // below set this branch apart.
                    DependencyProvider viewModelProvider = ScopedProvider.of(ProviderUtil.wrap(new ProviderFactory2(
                            0,
                            new SixProviders(
                                    serviceFactory,
                                    sameContactRepository,
                                                    contactDataRepository,
                                                    resourceProvider,
                                    profileManager,
                                                    contactDataMapper))));
                    this.provider = viewModelProvider;
                    ProviderUtil emptyFactory = MapProviderFactory.EMPTY;
                    LinkedHashMap providers = TypefaceResolver.newLinkedHashMap(1);
                    DependencyProvider registered = this.provider;
                    IntentUtils.checkNotNull("provider", registered);
                    providers.put(ContactWidgetViewModel.class, registered);
                    // As the last branch, default needs no return, because the switch ends here.
                    this.injectorProvider = MessageFormatter.build(new MapProviderFactory(providers), MapProviderFactory.EMPTY);
                    */
                }
        }
        // restored when the screens of the other ids land: this line goes then.
        throw new IllegalArgumentException("No injector for id " + i);
    }

    /**
     * Casts obj to the activity type fixed by caseId, then sets its injector and viewModelFactory.
     * An object of any other type throws ClassCastException at the cast, before either field is
     * written. Both values are fetched again on every call, since this class caches neither.
     */
    @Override
    public final void injectMembers(Object obj) {
        int i = this.caseId;
        // Most ids are tested with ==, but 3, 7, 26 and 28 are tested with != and handled by the
        // else at the end of their nesting level. Read those else blocks to find the activity for
        // each of the four.
        if (i == 0) {
            AddressesActivity addressesActivity = (AddressesActivity) obj;
            // buildInjectorMap is called on each injection, not once in the constructor.
            addressesActivity.injector = this.component.buildInjectorMap();
            // get() runs here rather than in the constructor, so the factory is first requested
            // when the activity is injected.
            addressesActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
        } else if (i == 1) {
            // Id 1 is the only id here cast to a base class, so any subclass instance passes the
            // cast.
            /* restored when BaseContactEditActivity lands:
            BaseContactEditActivity baseContactEditActivity = (BaseContactEditActivity) obj;
            baseContactEditActivity.injector = this.component.buildInjectorMap();
            baseContactEditActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
            */
        } else if (i == 2) {
            CallLogActivity callLogActivity = (CallLogActivity) obj;
            callLogActivity.injector = this.component.buildInjectorMap();
            callLogActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
        } else if (i != 3) {
            if (i == 4) {
                CreateSingleShortcutActivity createSingleShortcutActivity = (CreateSingleShortcutActivity) obj;
                createSingleShortcutActivity.injector = this.component.buildInjectorMap();
                createSingleShortcutActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
            } else if (i == 5) {
                EditAddressActivity editAddressActivity = (EditAddressActivity) obj;
                editAddressActivity.injector = this.component.buildInjectorMap();
                editAddressActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
            } else if (i == 6) {
                EditCallActivity editCallActivity = (EditCallActivity) obj;
                editCallActivity.injector = this.component.buildInjectorMap();
                editCallActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
            } else if (i != 7) {
                if (i == 8) {
                    EditFacebookActivity editFacebookActivity = (EditFacebookActivity) obj;
                    editFacebookActivity.injector = this.component.buildInjectorMap();
                    editFacebookActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 9) {
                    EditGoogleMeetActivity editGoogleMeetActivity = (EditGoogleMeetActivity) obj;
                    editGoogleMeetActivity.injector = this.component.buildInjectorMap();
                    editGoogleMeetActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 10) {
                    EditInstagramActivity editInstagramActivity = (EditInstagramActivity) obj;
                    editInstagramActivity.injector = this.component.buildInjectorMap();
                    editInstagramActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 11) {
                    EditLineActivity editLineActivity = (EditLineActivity) obj;
                    editLineActivity.injector = this.component.buildInjectorMap();
                    editLineActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 12) {
                    EditOdnoklassnikiActivity editOdnoklassnikiActivity = (EditOdnoklassnikiActivity) obj;
                    editOdnoklassnikiActivity.injector = this.component.buildInjectorMap();
                    editOdnoklassnikiActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 13) {
                    EditSignalActivity editSignalActivity = (EditSignalActivity) obj;
                    editSignalActivity.injector = this.component.buildInjectorMap();
                    editSignalActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 14) {
                    EditSkypeActivity editSkypeActivity = (EditSkypeActivity) obj;
                    editSkypeActivity.injector = this.component.buildInjectorMap();
                    editSkypeActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 15) {
                    EditSmsActivity editSmsActivity = (EditSmsActivity) obj;
                    editSmsActivity.injector = this.component.buildInjectorMap();
                    editSmsActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 16) {
                    EditTelegramActivity editTelegramActivity = (EditTelegramActivity) obj;
                    editTelegramActivity.injector = this.component.buildInjectorMap();
                    editTelegramActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 17) {
                    EditTwitterActivity editTwitterActivity = (EditTwitterActivity) obj;
                    editTwitterActivity.injector = this.component.buildInjectorMap();
                    editTwitterActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 18) {
                    EditViberActivity editViberActivity = (EditViberActivity) obj;
                    editViberActivity.injector = this.component.buildInjectorMap();
                    editViberActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 19) {
                    EditVkontakteActivity editVkontakteActivity = (EditVkontakteActivity) obj;
                    editVkontakteActivity.injector = this.component.buildInjectorMap();
                    editVkontakteActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 20) {
                    EditWebSiteActivity editWebSiteActivity = (EditWebSiteActivity) obj;
                    editWebSiteActivity.injector = this.component.buildInjectorMap();
                    editWebSiteActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 21) {
                    EditWhatsAppActivity editWhatsAppActivity = (EditWhatsAppActivity) obj;
                    editWhatsAppActivity.injector = this.component.buildInjectorMap();
                    editWhatsAppActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 22) {
                    EmailsActivity emailsActivity = (EmailsActivity) obj;
                    emailsActivity.injector = this.component.buildInjectorMap();
                    emailsActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 23) {
                    FlowerActivity flowerActivity = (FlowerActivity) obj;
                    flowerActivity.injector = this.component.buildInjectorMap();
                    flowerActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 24) {
                    MainActivity mainActivity = (MainActivity) obj;
                    mainActivity.injector = this.component.buildInjectorMap();
                    mainActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i == 25) {
                    NotSyncedActivity notSyncedActivity = (NotSyncedActivity) obj;
                    notSyncedActivity.injector = this.component.buildInjectorMap();
                    notSyncedActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                } else if (i != 26) {
                    if (i == 27) {
                        PhonesActivity phonesActivity = (PhonesActivity) obj;
                        phonesActivity.injector = this.component.buildInjectorMap();
                        phonesActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                    } else if (i != 28) {
                        SelectSystemContactsActivity selectSystemContactsActivity = (SelectSystemContactsActivity) obj;
                        selectSystemContactsActivity.injector = this.component.buildInjectorMap();
                        selectSystemContactsActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                    } else {
                        // Id 28 reaches ProfileActivity only through the else of the i != 28 test.
                        ProfileActivity profileActivity = (ProfileActivity) obj;
                        profileActivity.injector = this.component.buildInjectorMap();
                        profileActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                    }
                } else {
                    // Reached only by id 26. Its injectorProvider was built around
                    // ProfileViewModelHolder.
                    PermissionsActivity permissionsActivity = (PermissionsActivity) obj;
                    permissionsActivity.injector = this.component.buildInjectorMap();
                    permissionsActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
                }
            } else {
                // Reached only by id 7, which shares the ContactViewModel graph with ids 1, 5, 6
                // and 8 through 21.
                EditEmailActivity editEmailActivity = (EditEmailActivity) obj;
                editEmailActivity.injector = this.component.buildInjectorMap();
                editEmailActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
            }
        } else {
            // Reached only by id 3, whose graph matches that of id 4 for
            // CreateSingleShortcutActivity.
            CreateFolderShortcutActivity createFolderShortcutActivity = (CreateFolderShortcutActivity) obj;
            createFolderShortcutActivity.injector = this.component.buildInjectorMap();
            createFolderShortcutActivity.viewModelFactory = (ViewModelFactoryMaps) this.injectorProvider.get();
        }
    }
}
