package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import java.util.LinkedHashMap;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;

import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.ContactPhotoLoader;
import unnamed.ContactSyncer;
import unnamed.ErrorHandler;
import unnamed.WidgetEditorViewModel;
import unnamed.WidgetPinner;
import unnamed.WidgetRepository;

/**
 * Injects the editor's screens (the editor part's): each gets the component's injector map and a
 * view-model factory whose maps build its view models.
 * Screens: 0 the editor activity (MainViewModel, as the main screen registers it), 1 the editor
 * fragment (WidgetEditorViewModel from its arguments), 2 the users screen (SelectedUsersViewModel
 * from the intent's extras).
 */
public final class EditorScreensInjector implements Injector {
    public static final int EDITOR_ACTIVITY = 0;
    public static final int EDITOR_FRAGMENT = 1;
    public static final int USERS = 2;

    public final AppComponent component;
    public final int screen;
    public final DependencyProvider factoryProvider;

    public EditorScreensInjector(AppComponent component, int screen) {
        this.component = component;
        this.screen = screen;
        LinkedHashMap assisted = ErrorHandler.newLinkedHashMap(1);
        LinkedHashMap plain = ErrorHandler.newLinkedHashMap(1);
        switch (screen) {
            case EDITOR_ACTIVITY:
                plain.put(MainViewModel.class, SingletonProvider.of(new ProviderBundle(component.profileManagerProvider,
                        component.premiumStatusProvider, component.settingsProvider, component.themeManagerProvider,
                        component.appsCheckerProvider)));
                break;
            case EDITOR_FRAGMENT:
                assisted.put(WidgetEditorViewModel.class, assisted(handle -> new WidgetEditorViewModel(handle, component.app,
                        (WidgetRepository) component.widgetRepositoryProvider.get(),
                        (PremiumStatus) component.premiumStatusProvider.get(),
                        (SharedPreferenceManager) component.settingsProvider.get(),
                        (WidgetPinner) component.widgetManagerProvider.get(),
                        (ContactPhotoLoader) component.photoLoaderProvider.get(),
                        (LocaleContextWrapper) component.contactPickerProvider.get())));
                break;
            case USERS:
                assisted.put(SelectedUsersViewModel.class, assisted(handle -> {
                    AppDatabase database = (AppDatabase) component.databaseProvider.get();
                    Context context = component.app;
                    return new SelectedUsersViewModel(handle, database.getUserDao(), database.getContactDao(),
                            new ContactSyncer(context, (ContactManager) component.contactsManagerProvider.get()),
                            context.getContentResolver());
                }));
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
        if (screen == EDITOR_FRAGMENT) {
            BaseFragment fragment = (BaseFragment) obj;
            fragment.injector = component.buildInjectorMap();
            fragment.viewModelFactory = (ViewModelFactoryMaps) factoryProvider.get();
            return;
        }
        BaseActivity activity = (BaseActivity) obj;
        activity.injector = component.buildInjectorMap();
        activity.viewModelFactory = (ViewModelFactoryMaps) factoryProvider.get();
    }
}
