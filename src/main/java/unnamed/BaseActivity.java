/*
 * Base class for the app's activities. Before attach it wraps the base context in the language the
 * app resolves. In onCreate it injects the Dagger fields before super.onCreate, then lays the
 * window out edge to edge. It hosts options-menu providers: addMenuProvider registers one, and the
 * create, prepare and select callbacks hand the menu to each provider in registration order. View
 * models come from a ComponentViewModelFactory built from the injected factory map and the
 * intent's extras, so injection must finish before any view model is requested. The static
 * setupToolbar installs a toolbar as the action bar.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.ua.selvirex.contacthdwidgets.App;
import com.ua.selvirex.contacthdwidgets.AppComponent;
import com.ua.selvirex.contacthdwidgets.ComponentViewModelFactory;
import com.ua.selvirex.contacthdwidgets.Intrinsics;
import com.ua.selvirex.contacthdwidgets.LocaleContextWrapper;
import com.ua.selvirex.contacthdwidgets.ViewModelFactoryMaps;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.Locale;

public abstract class BaseActivity extends AppCompatActivity implements HasAndroidInjector {

    /**
     * Set by injection; getDefaultViewModelProviderFactory throws while it is still null.
     */
    public ViewModelFactoryMaps viewModelFactory;

    /**
     * Handed out by androidInjector so objects hosted by this activity can be injected from it; it
     * is null until injection runs in onCreate.
     */
    public DispatchingAndroidInjector<Object> injector;

    /** The menu providers added by the screen and its fragments (androidx's MenuHost). */
    public final ArrayList<MenuCallbacks> menuProviders = new ArrayList<>();

    /**
     * Adds a provider of options-menu items until owner is destroyed (ComponentActivity's
     * addMenuProvider, which the activity version here lacks).
     */
    public final void addMenuProvider(MenuCallbacks provider, LifecycleOwner owner) {
        // The provider is stored first so that the invalidation below, which rebuilds the menu,
        // already includes its items.
        menuProviders.add(provider);
        invalidateOptionsMenu();
        // Removal follows the owner's lifecycle, not this activity's, so a fragment's items
        // disappear when that fragment is destroyed even though the activity lives on.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                menuProviders.remove(provider);
                invalidateOptionsMenu();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Iterates over a copy, so a provider that adds or removes providers from inside its
        // callback does not break the loop.
        for (MenuCallbacks provider : new ArrayList<>(menuProviders)) {
            provider.onCreateMenu(menu, getMenuInflater());
        }
        // Returns true even when no provider added items, so the menu is always allowed to show.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Providers adjust the menu before the superclass does its own preparation.
        for (MenuCallbacks provider : new ArrayList<>(menuProviders)) {
            provider.onPrepareMenu(menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        for (MenuCallbacks provider : new ArrayList<>(menuProviders)) {
            // The first provider in registration order that returns true consumes the click; later
            // providers and the superclass never see it.
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelFactoryMaps factory = this.viewModelFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("abstractFactory");
            throw null;
        }
        // The intent's extras are passed as default arguments and may be null when the intent
        // carries none.
        return new ComponentViewModelFactory(this, this.getIntent().getExtras(), factory);
    }

    /** The view models' creation extras: none in this lifecycle version (the factory reads the intent's extras). */
    public Object getDefaultViewModelCreationExtras() {
        // Always null, so view models are built without creation extras.
        return null;
    }

    @Override
    public final void attachBaseContext(Context context) {
        // A null context skips localisation and reaches super.attachBaseContext unchanged.
        if (context != null) {
            AppComponent appComponent = App.appComponent;
            LocaleContextWrapper languageUtils = App.instance.languageUtils;
            if (languageUtils == null) {
                CommonUtils.throwUninitializedProperty("languageUtils");
                throw null;
            }

            // Example: a resolved code of "uk" becomes Locale("uk"), which is written into the
            // configuration both as the single locale and as a one-entry locale list.
            String code = languageUtils.resolveLanguage();
            Locale locale = new Locale(code);
            Configuration config = context.getResources().getConfiguration();
            config.setLocale(locale);
            Locale set = locale;
            LocaleList localeList = new LocaleList(set);
            // The default locale list is changed for the whole process, not just this activity, so
            // other locale-sensitive code sees it too.
            LocaleList.setDefault(localeList);
            config.setLocales(localeList);
            // Resources read through the new context use the chosen language; that context is
            // attached in place of the one passed in.
            Context localizedContext = context.createConfigurationContext(config);

            localizedContext.getClass();
            context = localizedContext;
        }
        super.attachBaseContext(context);
    }

    /**
     * Fields are injected before super.onCreate runs. If the application does not implement
     * HasAndroidInjector, injection throws and super.onCreate is never reached.
     */
    public final void injectAndCreate(Bundle savedInstanceState) {
        // Injecting first means the injected fields are already set while super.onCreate runs,
        // including when it recreates saved fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectAndCreate(savedInstanceState);
        // Edge to edge: a transparent status bar and the light navigation-bar scrim.
        var window = getWindow();
        // Content now draws behind the system bars, so views must pad themselves from the insets,
        // as setupToolbar does for the toolbar.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(-419430401);

        WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, window.getDecorView());

        // False selects light status-bar icons, meant for a dark background behind the transparent
        // bar.
        controller.setAppearanceLightStatusBars(false);
    }

    @Override
    public final AndroidInjector<Object> androidInjector() {
        return injector;
    }

    /**
     * The title is set only when it is non-null and non-empty, and shown only when it is also
     * visibleTitle; otherwise title display is turned off.
     */
    public static void setupToolbar(BaseActivity activity, Toolbar toolbar, boolean isBackButtonVisible, boolean visibleTitle, String title) {
        toolbar.getClass();
        // Gives the toolbar its own window insets listener: it keeps clear of the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar, (view, insets) -> {
            // Only the top padding changes: it becomes the status-bar height (for example 24 px),
            // replacing any top padding set in the layout. The insets are returned unconsumed, so
            // child views still receive them.
            view.setPadding(view.getPaddingLeft(), insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, view.getPaddingRight(), view.getPaddingBottom());
            return insets;
        });
        // Installing the toolbar makes getSupportActionBar return its wrapper; the null check only
        // guards the case where none is available.
        activity.setSupportActionBar(toolbar);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(isBackButtonVisible);
            // Example: visibleTitle true with title "" turns the title display off, and setTitle
            // is skipped.
            actionBar.setDisplayShowTitleEnabled(visibleTitle && !(title == null || title.length() == 0));
            if (title != null && title.length() != 0) {
                actionBar.setTitle(title);
            }
        }

    }
}
