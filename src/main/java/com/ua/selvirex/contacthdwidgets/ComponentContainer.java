package com.ua.selvirex.contacthdwidgets;

import java.util.LinkedHashMap;

import unnamed.BaseFragment;
import unnamed.ContactPhotoLoader;
import unnamed.ErrorHandler;
import unnamed.WidgetEditorViewModel;
import unnamed.WidgetPinner;
import unnamed.WidgetRepository;

/**
 * Injects the editor fragment (ScreenInjectorFactory's default case): the component's injector map
 * and a view-model factory that builds its WidgetEditorViewModel from the fragment's arguments.
 */
public final class ComponentContainer implements Injector {
    public final AppComponent component;
    public final DependencyProvider factoryProvider;

    public ComponentContainer(AppComponent component) {
        this.component = component;
        LinkedHashMap assisted = ErrorHandler.newLinkedHashMap(1);
        assisted.put(WidgetEditorViewModel.class, SingletonProvider.of(ProviderUtil.create((AddressMapper) handle -> new WidgetEditorViewModel(handle, component.app,
                (WidgetRepository) component.widgetRepositoryProvider.get(),
                (PremiumStatus) component.premiumStatusProvider.get(),
                (SharedPreferenceManager) component.settingsProvider.get(),
                (WidgetPinner) component.widgetManagerProvider.get(),
                (ContactPhotoLoader) component.photoLoaderProvider.get(),
                (LocaleContextWrapper) component.contactPickerProvider.get()))));
        this.factoryProvider = SingletonProvider.of(new SwitchingProvider(new MapProviderFactory(assisted), MapProviderFactory.EMPTY, 4));
    }

    @Override
    public void injectMembers(Object obj) {
        BaseFragment fragment = (BaseFragment) obj;
        fragment.injector = component.buildInjectorMap();
        fragment.viewModelFactory = (ViewModelFactoryMaps) factoryProvider.get();
    }
}
