package unnamed;

import com.ua.selvirex.contacthdwidgets.screens.socialfriends.SelectSocialFriendsActivity;

import java.util.LinkedHashMap;

/**
 * The constructor and inject() must agree on kind. Kind 1 builds the settings graph and injects a
 * SettingsFragment through the default branch. Kind 0 builds the social friends graph and injects
 * a SelectSocialFriendsActivity.
 */
public final class MemberInjector implements InstanceInjector {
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
                this.sourceProvider = ScopedProvider.of(new Black(appComponent.userRepositoryProvider, appComponent.socialNetworkProvider, appComponent.contactRepositoryProvider, appComponent.imageLoaderProvider, appComponent.widgetRepositoryProvider, appComponent.permissionManagerProvider, appComponent.analyticsProvider));
                this.eventProvider = ScopedProvider.of(new SwitchProvider(appComponent.contextProvider, appComponent.dispatcherProvider, (byte) 11));
                this.callbackProvider = ScopedProvider.of(new SwitchProvider(appComponent.contextProvider, appComponent.dispatcherProvider, (byte) 12));
                // This provider is kept local because only the view model provider uses it.
                DependencyProvider extraProvider = ScopedProvider.of(new SwitchProvider(appComponent.contextProvider, appComponent.dispatcherProvider, (byte) 19));
                this.viewModelProvider = ScopedProvider.of(new AppComponentsProvider(appComponent.settingsRepositoryProvider, this.sourceProvider, appComponent.backupRepositoryProvider, appComponent.analyticsProvider, appComponent.resourcesProvider, appComponent.billingProvider, appComponent.themeProvider, appComponent.dispatcherProvider, this.eventProvider, this.callbackProvider, extraProvider, appComponent.notificationProvider));
                // The factory map has exactly one entry, keyed by the view model class it can
                // create.
                LinkedHashMap map = ErrorHandler.newLinkedHashMap(1);
                map.put(SettingsViewModel.class, this.viewModelProvider);
                MapFactoryHolder mapFactoryHolder = new MapFactoryHolder(map);
                ProviderAdapter adapter = SchedulerHolder.instance;
                this.mapProvider = SingleCheckProvider.of(new SwitchProvider(adapter, mapFactoryHolder, (byte) 20));
                return;
            }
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
        }
    }

    @Override
    public final void inject(Object obj) {
        byte b = this.kind;
        // The factory is fetched from mapProvider on every inject call.
        ValueProvider provider = this.mapProvider;
        AppComponent appComponent = this.component;
        switch (b) {
            case 0:
                BaseDialogFragment baseDialogFragment = (SelectSocialFriendsActivity) obj;
                baseDialogFragment.injector = appComponent.createInjector();
                baseDialogFragment.viewModelFactory = (ViewModelFactory) provider.get();
                return;
            default:
                BaseFragment settingsFragment = (SettingsFragment) obj;
                settingsFragment.injector = appComponent.createInjector();
                settingsFragment.viewModelFactory = (ViewModelFactory) provider.get();
                return;
        }
    }
}
