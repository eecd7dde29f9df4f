package unnamed;

import com.ua.selvirex.contacthdwidgets.AnalyticsManager;
import com.ua.selvirex.contacthdwidgets.AppComponent;
import com.ua.selvirex.contacthdwidgets.DependencyProvider;
import com.ua.selvirex.contacthdwidgets.DualSimManager;
import com.ua.selvirex.contacthdwidgets.LocaleContextWrapper;
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager;
import com.ua.selvirex.contacthdwidgets.Injector;
import com.ua.selvirex.contacthdwidgets.MapProviderFactory;
import com.ua.selvirex.contacthdwidgets.SettingsViewModel;
import com.ua.selvirex.contacthdwidgets.SingletonProvider;
import com.ua.selvirex.contacthdwidgets.SwitchingProvider;
import com.ua.selvirex.contacthdwidgets.ViewModelFactoryMaps;
import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

import java.util.LinkedHashMap;

/**
 * The constructor and inject() must agree on kind. Kind 1 builds the settings graph and injects a
 * SettingsFragment through the default branch. Kind 0 builds the social friends graph and injects
 * a SelectSocialFriendsActivity.
 */
public final class MemberInjector implements Injector {
    public final DependencyProvider sourceProvider;
    public final DependencyProvider eventProvider;
    public final DependencyProvider callbackProvider;
    public final DependencyProvider viewModelProvider;
    public final DependencyProvider mapProvider;
    public final byte kind;
    public final AppComponent component;

    public MemberInjector(AppComponent appComponent, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.component = appComponent;
                /* restored when Black lands:
                this.sourceProvider = ScopedProvider.of(new Black(appComponent.userRepositoryProvider, appComponent.socialNetworkProvider, appComponent.contactRepositoryProvider, appComponent.imageLoaderProvider, appComponent.widgetRepositoryProvider, appComponent.permissionManagerProvider, appComponent.analyticsProvider));
                */
                /* restored when SwitchProvider lands:
                this.eventProvider = ScopedProvider.of(new SwitchProvider(appComponent.contextProvider, appComponent.dispatcherProvider, (byte) 11));
                this.callbackProvider = ScopedProvider.of(new SwitchProvider(appComponent.contextProvider, appComponent.dispatcherProvider, (byte) 12));
                */
                // This provider is kept local because only the view model provider uses it.
                /* restored when SwitchProvider lands:
                DependencyProvider extraProvider = ScopedProvider.of(new SwitchProvider(appComponent.contextProvider, appComponent.dispatcherProvider, (byte) 19));
                */
                /* restored when AppComponentsProvider lands:
                this.viewModelProvider = ScopedProvider.of(new AppComponentsProvider(appComponent.settingsRepositoryProvider, this.sourceProvider, appComponent.backupRepositoryProvider, appComponent.analyticsProvider, appComponent.resourcesProvider, appComponent.billingProvider, appComponent.themeProvider, appComponent.dispatcherProvider, this.eventProvider, this.callbackProvider, extraProvider, appComponent.notificationProvider));
                */
                // Until then the view model is built over the sources that are built so far (see
                // SettingsViewModel), and the three providers above are null.
                this.sourceProvider = null;
                this.eventProvider = null;
                this.callbackProvider = null;
                this.viewModelProvider = SingletonProvider.of(() -> new SettingsViewModel(
                        (WidgetUserRepository) appComponent.userRepositoryProvider.get(),
                        (ContactSyncer) appComponent.widgetUpdaterProvider.get(),
                        (DualSimManager) appComponent.simCardManagerProvider.get(),
                        (LocaleContextWrapper) appComponent.contactPickerProvider.get(),
                        (AnalyticsManager) appComponent.appsCheckerProvider.get(),
                        (SharedPreferenceManager) appComponent.settingsProvider.get(),
                        (BroadcastUtils) appComponent.broadcastUtilsProvider.get(),
                        (ContactPhotoLoader) appComponent.photoLoaderProvider.get()));
                // The factory map has exactly one entry, keyed by the view model class it can
                // create.
                LinkedHashMap map = ErrorHandler.newLinkedHashMap(1);
                map.put(SettingsViewModel.class, this.viewModelProvider);
                // The map goes to the view-model factory (Dagger's SingleCheck over the map factory).
                this.mapProvider = SingletonProvider.of(new SwitchingProvider(MapProviderFactory.EMPTY, new MapProviderFactory(map), 4));
                return;
            }
            /* restored when SelectSocialFriendsActivity lands:
            default: {
                this.component = appComponent;
                this.sourceProvider = ScopedProvider.of(new WidgetsFragmentDependencies(appComponent.contextProvider, appComponent.dispatcherProvider, appComponent.preferencesProvider, (byte) 4));
                this.eventProvider = ScopedProvider.of(new SwitchProvider(appComponent.contextProvider, appComponent.dispatcherProvider, (byte) 19));
                this.callbackProvider = ScopedProvider.of(new SwitchProvider(appComponent.contextProvider, appComponent.dispatcherProvider, (byte) 11));
                DependencyProvider combinedProvider = ScopedProvider.of(new WidgetsFragmentDependencies(this.sourceProvider, this.eventProvider, this.callbackProvider, (byte) 8));
                DependencyProvider wrappedProvider = ScopedProvider.of(new SingleProviderFactory(combinedProvider, (byte) 21));
                ViewModelCreator viewModelCreator = new ViewModelCreator(this.sourceProvider, this.eventProvider, this.callbackProvider, wrappedProvider, appComponent.dispatcherProvider);
                this.viewModelProvider = ScopedProvider.of(ProviderAdapter.wrap(new ProviderFunction(viewModelCreator, (byte) 10)));
                ProviderAdapter adapter = SchedulerHolder.instance;
                Class<SelectSocialFriendsViewModel> modelClass = SelectSocialFriendsViewModel.class;
                LinkedHashMap map = ErrorHandler.newLinkedHashMap(1);
                // Here too the map holds the single SelectSocialFriendsViewModel entry.
                this.mapProvider = MapProviderFactory.create(MapProviderFactory.putEntry(map, modelClass, this.viewModelProvider, map), SchedulerHolder.instance);
                return;
            }
            */
        }
        // restored with the default case above: this line goes then.
        throw new IllegalArgumentException("No injector for kind " + kind);
    }

    @Override
    public final void injectMembers(Object instance) {
        byte kind = this.kind;
        // The factory is fetched from mapProvider on every inject call.
        DependencyProvider provider = this.mapProvider;
        AppComponent appComponent = this.component;
        switch (kind) {
            case 0:
                /* restored when SelectSocialFriendsActivity lands:
                BaseDialogFragment baseDialogFragment = (SelectSocialFriendsActivity) instance;
                baseDialogFragment.injector = appComponent.createInjector();
                baseDialogFragment.viewModelFactory = (ViewModelFactory) provider.get();
                */
                return;
            default:
                SettingsFragment settingsFragment = (SettingsFragment) instance;
                settingsFragment.androidInjector = appComponent.buildInjectorMap();
                settingsFragment.abstractFactory = (ViewModelFactoryMaps) provider.get();
                return;
        }
    }
}
