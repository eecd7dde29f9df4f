/*
 * Wires and fills in the fields of one activity screen, chosen by a byte kind that both the
 * constructor and inject switch on. The constructor reads dependencies from the AppComponent and
 * builds one provider for that screen. It places that provider as the only value in a one-entry
 * map keyed by a class, then builds dispatcherProvider over that map. Each later inject call casts
 * the given instance to the activity class for the same kind. It then sets the instance's
 * androidInjector from the component and its dispatcher from dispatcherProvider.get(). The kind is
 * fixed at construction, so one injector object serves one screen type for every inject call.
 */
package unnamed;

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

/**
 * All four fields are final and set once in the constructor, so inject reads state that no call
 * can change.
 */
public final class ActivityMembersInjector implements ActivityInjector {
    /**
     * Picks the branch in both switches; the constructor lists 1 to 29 and sends anything else,
     * including 0, to default, while inject lists 0 to 28 and sends anything else, including 29,
     * to default.
     */
    public final byte kind;
    /**
     * Source of every dependency read in the constructor, and of the androidInjector() value that
     * inject writes into each activity.
     */
    public final AppComponent component;
    /**
     * Provider built over the one-entry map; each inject call calls get() on it and casts the
     * result to ActivityDispatcher before storing it on the activity.
     */
    public final InstanceProvider dispatcherProvider;
    /**
     * Holds the same provider object that the constructor puts into the map as its only value, so
     * the field and the map entry refer to one instance.
     */
    public final InstanceProvider factoryProvider;

    // Each kind wires the view-model dependencies of one activity and a factory over a one-entry map.
    public ActivityMembersInjector(AppComponent component, byte kind) {
        // Assigned ahead of the switch because every branch shares it; the other three finals are
        // set inside each branch, and Java's definite-assignment check rejects any branch that
        // returns without setting component, factoryProvider and dispatcherProvider.
        this.kind = kind;
        // Declared once and filled per branch; each constructor call makes a new map, so two
        // injectors never share one.
        LinkedHashMap map;
        // Kind 0, and any value without its own case, goes to the default branch at the end, which
        // binds AddressesViewModel.
        switch (kind) {
            // Kind 1 pairs with the EditActivityBase cast in inject; cases 5 through 21 repeat
            // this same wiring expression.
            case 1:
                this.component = component;
                // The ViewModelDependencies object is wrapped by ProviderSupport.scoped on its
                // own, and the whole ViewModelCreator.create result is wrapped again, giving two
                // nested scoped layers; this branch uses the static create call rather than
                // ProviderAdapter.adapt.
                InstanceProvider factoryProvider1 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                // Set before the map is built so the field and the map hold the same provider.
                this.factoryProvider = factoryProvider1;
                // The map gets exactly one entry below, so the argument 1 matches its final size.
                map = MapHelper.newMap(1);
                // The only key is ViewModelFactory.class; the dispatcher is built from this map
                // together with SchedulerHolder.providerDelegate, the same static delegate that
                // every branch passes in.
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider1, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 2 pairs with CallLogActivity in inject; unlike kind 1, it feeds
            // ContactDependencies with phoneRepository through new ViewModelCreator with byte 1,
            // adapted by ProviderAdapter.
            case 2:
                this.component = component;
                InstanceProvider factoryProvider2 = ProviderSupport.scoped(ProviderAdapter.adapt(new ViewModelCreator(new ContactDependencies(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.phoneRepository, component.schedulerProvider, component.errorReporter), (byte) 1)));
                this.factoryProvider = factoryProvider2;
                map = MapHelper.newMap(1);
                // The map key here is CallLogViewModel.class, so the dispatcher's single entry
                // differs from the ViewModelFactory key used by kind 1.
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, CallLogViewModel.class, factoryProvider2, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 3 pairs with CreateFolderShortcutActivity; it has no ViewModelCreator step and
            // scopes a ProviderFactory built from phoneSource and contactTextResolver directly.
            case 3:
                this.component = component;
                this.factoryProvider = ProviderSupport.scoped(new ProviderFactory(component.phoneSource, component.contactTextResolver, (byte) 1));
                map = MapHelper.newMap(1);
                // Reads this.factoryProvider back from the field, so the assignment on the line
                // above has to come first or the map would receive null.
                map.put(ContactPresenter.class, this.factoryProvider);
                // This branch puts the entry itself and builds the dispatcher as
                // SingleCheckProvider over a ProviderFactory tagged 20 with a MapFactoryHolder;
                // cases 4 and 24 use the same form instead of MapBindings.
                this.dispatcherProvider = SingleCheckProvider.create(new ProviderFactory(SchedulerHolder.providerDelegate, new MapFactoryHolder(map), (byte) 20));
                return;
            // Kind 4 has the same wiring as kind 3 but pairs with CreateSingleShortcutActivity in
            // inject, so the two shortcut screens get separate but equal graphs.
            case 4:
                this.component = component;
                this.factoryProvider = ProviderSupport.scoped(new ProviderFactory(component.phoneSource, component.contactTextResolver, (byte) 1));
                map = MapHelper.newMap(1);
                map.put(ContactPresenter.class, this.factoryProvider);
                // Uses the same ContactPresenter.class key as kind 3; each injector still holds
                // its own map and provider objects.
                this.dispatcherProvider = SingleCheckProvider.create(new ProviderFactory(SchedulerHolder.providerDelegate, new MapFactoryHolder(map), (byte) 20));
                return;
            // Kind 5 pairs with EditAddressActivity; cases 5 through 21 copy kind 1 word for word,
            // so a change to that expression has to be made in each of them.
            case 5:
                this.component = component;
                InstanceProvider factoryProvider5 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider5;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider5, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 6 pairs with EditCallActivity in inject.
            case 6:
                this.component = component;
                InstanceProvider factoryProvider6 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider6;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider6, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 7 pairs with EditEmailActivity in inject.
            case 7:
                this.component = component;
                InstanceProvider factoryProvider7 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider7;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider7, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 8 pairs with EditFacebookActivity in inject.
            case 8:
                this.component = component;
                InstanceProvider factoryProvider8 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider8;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider8, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 9 pairs with EditGoogleMeetActivity in inject.
            case 9:
                this.component = component;
                InstanceProvider factoryProvider9 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider9;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider9, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 10 pairs with EditInstagramActivity in inject.
            case 10:
                this.component = component;
                InstanceProvider factoryProvider10 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider10;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider10, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 11 pairs with EditLineActivity in inject.
            case 11:
                this.component = component;
                InstanceProvider factoryProvider11 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider11;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider11, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 12 pairs with EditOdnoklassnikiActivity in inject.
            case 12:
                this.component = component;
                InstanceProvider factoryProvider12 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider12;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider12, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 13 pairs with EditSignalActivity in inject.
            case 13:
                this.component = component;
                InstanceProvider factoryProvider13 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider13;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider13, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 14 pairs with EditSkypeActivity in inject.
            case 14:
                this.component = component;
                InstanceProvider factoryProvider14 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider14;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider14, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 15 pairs with EditSmsActivity in inject.
            case 15:
                this.component = component;
                InstanceProvider factoryProvider15 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider15;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider15, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 16 pairs with EditTelegramActivity in inject.
            case 16:
                this.component = component;
                InstanceProvider factoryProvider16 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider16;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider16, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 17 pairs with EditTwitterActivity in inject.
            case 17:
                this.component = component;
                InstanceProvider factoryProvider17 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider17;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider17, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 18 pairs with EditViberActivity in inject.
            case 18:
                this.component = component;
                InstanceProvider factoryProvider18 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider18;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider18, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 19 pairs with EditVkontakteActivity in inject.
            case 19:
                this.component = component;
                InstanceProvider factoryProvider19 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider19;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider19, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 20 pairs with EditWebSiteActivity in inject.
            case 20:
                this.component = component;
                InstanceProvider factoryProvider20 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider20;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider20, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 21 pairs with EditWhatsAppActivity in inject, and is the last copy of the kind
            // 1 wiring.
            case 21:
                this.component = component;
                InstanceProvider factoryProvider21 = ProviderSupport.scoped(ViewModelCreator.create(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.simCardRepository, component.errorReporter, component.billingHelper, component.profileSource, component.schedulerProvider, component.messageEvents)));
                this.factoryProvider = factoryProvider21;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ViewModelFactory.class, factoryProvider21, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 22 pairs with EmailsActivity; it builds EmailDependencies from the same seven
            // components as the default branch, but passes byte 3 to ViewModelCreator instead of
            // 0.
            case 22:
                this.component = component;
                InstanceProvider factoryProvider22 = ProviderSupport.scoped(ProviderAdapter.adapt(new ViewModelCreator(new EmailDependencies(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.schedulerProvider, component.userSession, component.messageEvents, component.errorReporter, component.contactRequest), (byte) 3)));
                this.factoryProvider = factoryProvider22;
                map = MapHelper.newMap(1);
                // The key is EmailViewModel.class; the default branch keys the same kind of graph
                // under AddressesViewModel.class instead.
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, EmailViewModel.class, factoryProvider22, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 23 pairs with FlowerActivity in inject.
            case 23:
                this.component = component;
                // The DependencyBundle here holds no ViewModelDependencies; in its place it nests
                // a scoped FlowerLazyProvider over shortcutRepository with byte 23, and the
                // creator gets byte 4.
                InstanceProvider factoryProvider23 = ProviderSupport.scoped(ProviderAdapter.adapt(new ViewModelCreator(new DependencyBundle(component.phoneSource, component.phoneRepository, component.simManager, component.errorReporter, component.messageEvents, ProviderSupport.scoped(new FlowerLazyProvider(component.shortcutRepository, (byte) 23)), component.userSession), (byte) 4)));
                this.factoryProvider = factoryProvider23;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, FlowerViewModel.class, factoryProvider23, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 24 pairs with MainActivity in inject, even though the map key is
            // ApkDownloadViewModel.class.
            case 24:
                this.component = component;
                // ProfileDependencies is scoped directly, with no ViewModelCreator or
                // ProviderAdapter around it, and it draws on presenter and navigatorHelper, which
                // no other branch reads.
                InstanceProvider factoryProvider24 = ProviderSupport.scoped(new ProfileDependencies(component.phoneSource, component.errorReporter, component.simManager, component.presenter, component.navigatorHelper, component.billingHelper));
                this.factoryProvider = factoryProvider24;
                map = MapHelper.newMap(1);
                map.put(ApkDownloadViewModel.class, factoryProvider24);
                // The same SingleCheckProvider and ProviderFactory byte 20 form as kinds 3 and 4,
                // so any change to that form has to be made in all three.
                this.dispatcherProvider = SingleCheckProvider.create(new ProviderFactory(SchedulerHolder.providerDelegate, new MapFactoryHolder(map), (byte) 20));
                return;
            // Kind 25 pairs with NotSyncedActivity; its only component input is
            // permissionsRepository, passed in PermissionsDependencies with byte 17, and the
            // creator gets byte 5.
            case 25:
                this.component = component;
                InstanceProvider factoryProvider25 = ProviderSupport.scoped(ProviderAdapter.adapt(new ViewModelCreator(new PermissionsDependencies(component.permissionsRepository, (byte) 17), (byte) 5)));
                this.factoryProvider = factoryProvider25;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, NotSyncedViewModel.class, factoryProvider25, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 26 pairs with PermissionsActivity and keys PermissionsViewModel.class, but its
            // only input is messageEvents, passed in CallLogDependencies with byte 19, and the
            // creator gets byte 7.
            case 26:
                this.component = component;
                InstanceProvider factoryProvider26 = ProviderSupport.scoped(ProviderAdapter.adapt(new ViewModelCreator(new CallLogDependencies(component.messageEvents, (byte) 19), (byte) 7)));
                this.factoryProvider = factoryProvider26;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, PermissionsViewModel.class, factoryProvider26, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 27 pairs with PhonesActivity; its DependencyBundle adds phoneRepository,
            // userSession and contactRequest to the scoped ViewModelDependencies, and the creator
            // gets byte 8.
            case 27:
                this.component = component;
                InstanceProvider factoryProvider27 = ProviderSupport.scoped(ProviderAdapter.adapt(new ViewModelCreator(new DependencyBundle(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.phoneRepository, component.schedulerProvider, component.userSession, component.messageEvents, component.errorReporter, component.contactRequest), (byte) 8)));
                this.factoryProvider = factoryProvider27;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, PhonesViewModel.class, factoryProvider27, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 28 pairs with ProfileActivity in inject, while the map key is
            // PhoneViewModel.class.
            case 28:
                this.component = component;
                // The widest graph here: PhoneProviders is scoped, while ShortcutDependencies is
                // created with no scoped wrapper, and both feed PhoneDependencies along with
                // deletingState, siblingProvider, addressResults and others; the creator gets byte
                // 9.
                InstanceProvider factoryProvider28 = ProviderSupport.scoped(ProviderAdapter.adapt(new ViewModelCreator(new PhoneDependencies(component.deletingState, component.phoneSource, ProviderSupport.scoped(new PhoneProviders(component.contactRepository, component.eventTracker, component.contactsDatabase, component.viewModelProvider, component.storage, component.contactTextResolver, component.analytics, component.resourceProvider, component.signalProvider, component.resultsProvider)), new ShortcutDependencies(component.shortcutRepository, component.preferences, component.navigator, (byte) 1), component.navigator, component.storage, component.contactTextResolver, component.siblingProvider, component.addressResults), (byte) 9)));
                this.factoryProvider = factoryProvider28;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, PhoneViewModel.class, factoryProvider28, map), SchedulerHolder.providerDelegate);
                return;
            // Kind 29 has its own case here, but in inject it reaches the default branch, which
            // casts to SelectSystemContactsActivity.
            case 29:
                this.component = component;
                // ContactDependencies gets errorReporter, schedulerProvider and
                // permissionsRepository here, whereas kind 2 passes phoneRepository in the second
                // slot; the creator gets byte 11.
                InstanceProvider factoryProvider29 = ProviderSupport.scoped(ProviderAdapter.adapt(new ViewModelCreator(new ContactDependencies(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.errorReporter, component.schedulerProvider, component.permissionsRepository), (byte) 11)));
                this.factoryProvider = factoryProvider29;
                map = MapHelper.newMap(1);
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, ContactsViewModel.class, factoryProvider29, map), SchedulerHolder.providerDelegate);
                return;
            // Reached for kind 0 and for any kind without its own case; inject handles kind 0 as
            // AddressesActivity.
            default:
                this.component = component;
                // Same EmailDependencies inputs as kind 22, with byte 0 passed to the creator.
                InstanceProvider factoryProvider0 = ProviderSupport.scoped(ProviderAdapter.adapt(new ViewModelCreator(new EmailDependencies(ProviderSupport.scoped(new ViewModelDependencies(component.contactRepository, component.contactsDatabase, component.eventTracker, component.resourceProvider, component.schedulerProvider, component.analytics, component.navigator)), component.schedulerProvider, component.userSession, component.messageEvents, component.errorReporter, component.contactRequest), (byte) 0)));
                this.factoryProvider = factoryProvider0;
                map = MapHelper.newMap(1);
                // The key AddressesViewModel.class is the only thing in this map besides the
                // delegate passed to MapBindings.create.
                this.dispatcherProvider = MapBindings.create(MapBindings.withEntry(map, AddressesViewModel.class, factoryProvider0, map), SchedulerHolder.providerDelegate);
                return;
        }
    }

    /**
     * Fills two fields on the given activity using state set by the constructor; it can run many
     * times on one injector, and each run calls androidInjector() and dispatcherProvider.get()
     * again, so nothing is cached here between calls.
     */
    @Override
    public final void inject(Object instance) {
        ActivityDispatcher activityDispatcher;
        // The three fields are copied into locals once; they are final, so the copies always match
        // the fields.
        byte kind = this.kind;
        // Stored as an InstanceSource, which compiles only because InstanceProvider is assignable
        // to it.
        InstanceSource dispatcherSource = this.dispatcherProvider;
        AppComponent appComponent = this.component;
        // Explicit cases 0 through 28 plus default follow the constructor's order; for example,
        // kind 2 builds the CallLogViewModel entry and here casts to CallLogActivity.
        switch (kind) {
            // A null instance passes the cast, then the field write below throws
            // NullPointerException; an instance of the wrong class throws ClassCastException
            // before any field is written.
            case 0:
                AddressesActivity addressesActivity = (AddressesActivity) instance;
                // androidInjector is written before the dispatcher, so if get() or its cast fails,
                // the activity is left with androidInjector set and dispatcher unset.
                addressesActivity.androidInjector = appComponent.androidInjector();
                // get() is called on each inject, and its result must be an ActivityDispatcher or
                // the cast throws ClassCastException.
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                addressesActivity.dispatcher = activityDispatcher;
                return;
            // Kind 1 casts to EditActivityBase, so any instance whose class is that type or a
            // subtype passes.
            case 1:
                EditActivityBase editActivityBase = (EditActivityBase) instance;
                editActivityBase.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editActivityBase.dispatcher = activityDispatcher;
                return;
            // Kind 2 receives the dispatcher built over the CallLogViewModel.class entry.
            case 2:
                CallLogActivity callLogActivity = (CallLogActivity) instance;
                callLogActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                callLogActivity.dispatcher = activityDispatcher;
                return;
            // Kinds 3 and 4 receive dispatchers built by the SingleCheckProvider form over the
            // ContactPresenter.class entry.
            case 3:
                CreateFolderShortcutActivity createFolderShortcutActivity = (CreateFolderShortcutActivity) instance;
                createFolderShortcutActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                createFolderShortcutActivity.dispatcher = activityDispatcher;
                return;
            case 4:
                CreateSingleShortcutActivity createSingleShortcutActivity = (CreateSingleShortcutActivity) instance;
                createSingleShortcutActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                createSingleShortcutActivity.dispatcher = activityDispatcher;
                return;
            // Cases 5 through 21 cast to one Edit activity each, in the same order as the
            // constructor's copies of the kind 1 wiring.
            case 5:
                EditAddressActivity editAddressActivity = (EditAddressActivity) instance;
                editAddressActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editAddressActivity.dispatcher = activityDispatcher;
                return;
            case 6:
                EditCallActivity editCallActivity = (EditCallActivity) instance;
                editCallActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editCallActivity.dispatcher = activityDispatcher;
                return;
            case 7:
                EditEmailActivity editEmailActivity = (EditEmailActivity) instance;
                editEmailActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editEmailActivity.dispatcher = activityDispatcher;
                return;
            case 8:
                EditFacebookActivity editFacebookActivity = (EditFacebookActivity) instance;
                editFacebookActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editFacebookActivity.dispatcher = activityDispatcher;
                return;
            case 9:
                EditGoogleMeetActivity editGoogleMeetActivity = (EditGoogleMeetActivity) instance;
                editGoogleMeetActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editGoogleMeetActivity.dispatcher = activityDispatcher;
                return;
            case 10:
                EditInstagramActivity editInstagramActivity = (EditInstagramActivity) instance;
                editInstagramActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editInstagramActivity.dispatcher = activityDispatcher;
                return;
            case 11:
                EditLineActivity editLineActivity = (EditLineActivity) instance;
                editLineActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editLineActivity.dispatcher = activityDispatcher;
                return;
            case 12:
                EditOdnoklassnikiActivity editOdnoklassnikiActivity = (EditOdnoklassnikiActivity) instance;
                editOdnoklassnikiActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editOdnoklassnikiActivity.dispatcher = activityDispatcher;
                return;
            case 13:
                EditSignalActivity editSignalActivity = (EditSignalActivity) instance;
                editSignalActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editSignalActivity.dispatcher = activityDispatcher;
                return;
            case 14:
                EditSkypeActivity editSkypeActivity = (EditSkypeActivity) instance;
                editSkypeActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editSkypeActivity.dispatcher = activityDispatcher;
                return;
            case 15:
                EditSmsActivity editSmsActivity = (EditSmsActivity) instance;
                editSmsActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editSmsActivity.dispatcher = activityDispatcher;
                return;
            case 16:
                EditTelegramActivity editTelegramActivity = (EditTelegramActivity) instance;
                editTelegramActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editTelegramActivity.dispatcher = activityDispatcher;
                return;
            case 17:
                EditTwitterActivity editTwitterActivity = (EditTwitterActivity) instance;
                editTwitterActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editTwitterActivity.dispatcher = activityDispatcher;
                return;
            case 18:
                EditViberActivity editViberActivity = (EditViberActivity) instance;
                editViberActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editViberActivity.dispatcher = activityDispatcher;
                return;
            case 19:
                EditVkontakteActivity editVkontakteActivity = (EditVkontakteActivity) instance;
                editVkontakteActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editVkontakteActivity.dispatcher = activityDispatcher;
                return;
            case 20:
                EditWebSiteActivity editWebSiteActivity = (EditWebSiteActivity) instance;
                editWebSiteActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editWebSiteActivity.dispatcher = activityDispatcher;
                return;
            case 21:
                EditWhatsAppActivity editWhatsAppActivity = (EditWhatsAppActivity) instance;
                editWhatsAppActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                editWhatsAppActivity.dispatcher = activityDispatcher;
                return;
            // Kind 22 receives the dispatcher keyed by EmailViewModel.class.
            case 22:
                EmailsActivity emailsActivity = (EmailsActivity) instance;
                emailsActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                emailsActivity.dispatcher = activityDispatcher;
                return;
            // Kind 23 receives the dispatcher that includes the scoped FlowerLazyProvider.
            case 23:
                FlowerActivity flowerActivity = (FlowerActivity) instance;
                flowerActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                flowerActivity.dispatcher = activityDispatcher;
                return;
            // Kind 24 receives the dispatcher built over the ApkDownloadViewModel.class entry.
            case 24:
                MainActivity mainActivity = (MainActivity) instance;
                mainActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                mainActivity.dispatcher = activityDispatcher;
                return;
            case 25:
                NotSyncedActivity notSyncedActivity = (NotSyncedActivity) instance;
                notSyncedActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                notSyncedActivity.dispatcher = activityDispatcher;
                return;
            // Kind 26 receives the dispatcher keyed by PermissionsViewModel.class, built from
            // messageEvents alone.
            case 26:
                PermissionsActivity permissionsActivity = (PermissionsActivity) instance;
                permissionsActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                permissionsActivity.dispatcher = activityDispatcher;
                return;
            case 27:
                PhonesActivity phonesActivity = (PhonesActivity) instance;
                phonesActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                phonesActivity.dispatcher = activityDispatcher;
                return;
            // Kind 28 receives the dispatcher keyed by PhoneViewModel.class.
            case 28:
                ProfileActivity profileActivity = (ProfileActivity) instance;
                profileActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                profileActivity.dispatcher = activityDispatcher;
                return;
            // Reached for kind 29 and for any kind without its own case above; the constructor
            // gives kind 29 the ContactsViewModel.class entry.
            default:
                SelectSystemContactsActivity selectSystemContactsActivity = (SelectSystemContactsActivity) instance;
                selectSystemContactsActivity.androidInjector = appComponent.androidInjector();
                activityDispatcher = (ActivityDispatcher) dispatcherSource.get();
                selectSystemContactsActivity.dispatcher = activityDispatcher;
                return;
        }
    }
}
