/*
 * Builds a new WidgetTemplateRepository each time get() is called, drawing its nine dependencies
 * from ValueProviders supplied at construction. get() first asks every provider for its value and
 * casts each to the type the repository constructor takes. It then passes each value with its name
 * to g31.p, and only after that constructs the repository with the values in field order.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;

public final class WidgetServiceProvider implements BindingFactory {
    public final ValueProvider context;
    public final ValueProvider appDatabase;
    public final ValueProvider widgetDataSource;
    public final ValueProvider widgetClickActionDataSource;
    public final ValueProvider widgetManager;
    public final ValueProvider userDataSource;
    public final ValueProvider profileManager;
    public final ValueProvider dynamicShortcutManager;
    public final ValueProvider photoCacheManager;

    /**
     * Provider arguments must come in this order, since each is stored in the field of the same
     * position.
     */
    public WidgetServiceProvider(
            ProfileInstallerCallbacks installerCallbacks,
            ValueProvider contextProvider,
            ValueProvider appDatabaseProvider,
            ValueProvider widgetDataSourceProvider,
            ValueProvider widgetClickActionDataSourceProvider,
            ValueProvider widgetManagerProvider,
            ValueProvider userDataSourceProvider,
            ValueProvider profileManagerProvider,
            ValueProvider dynamicShortcutManagerProvider,
            ValueProvider photoCacheManagerProvider) {
        this.context = contextProvider;
        this.appDatabase = appDatabaseProvider;
        this.widgetDataSource = widgetDataSourceProvider;
        this.widgetClickActionDataSource = widgetClickActionDataSourceProvider;
        this.widgetManager = widgetManagerProvider;
        this.userDataSource = userDataSourceProvider;
        this.profileManager = profileManagerProvider;
        this.dynamicShortcutManager = dynamicShortcutManagerProvider;
        this.photoCacheManager = photoCacheManagerProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried again on every call, so whether repositories share
        // dependencies depends on what each provider returns. A provider yielding the wrong class
        // makes its cast throw ClassCastException before any g31.p call.
        Context context = (Context) this.context.get();
        AppDatabase appDatabase = (AppDatabase) this.appDatabase.get();
        UserRepository widgetDataSource = (UserRepository) this.widgetDataSource.get();
        ContactDao widgetClickActionDataSource = (ContactDao) this.widgetClickActionDataSource.get();
        WidgetPinner widgetManager = (WidgetPinner) this.widgetManager.get();
        UserDaoImpl userDataSource = (UserDaoImpl) this.userDataSource.get();
        PremiumStatus profileManager = (PremiumStatus) this.profileManager.get();
        ShortcutProvider dynamicShortcutManager = (ShortcutProvider) this.dynamicShortcutManager.get();
        BitmapCache2 photoCacheManager = (BitmapCache2) this.photoCacheManager.get();
        // g31.p runs only after all nine providers have been asked, so every provider is called
        // before the first of these calls.
        g31.p("context", context);
        g31.p("appDatabase", appDatabase);
        g31.p("widgetDataSource", widgetDataSource);
        g31.p("widgetClickActionDataSource", widgetClickActionDataSource);
        g31.p("widgetManager", widgetManager);
        g31.p("userDataSource", userDataSource);
        g31.p("profileManager", profileManager);
        g31.p("dynamicShortcutManager", dynamicShortcutManager);
        g31.p("photoCacheManager", photoCacheManager);
        // Argument order must match the repository constructor, and each get() call returns a
        // fresh instance.
        return new WidgetTemplateRepository(
                context, appDatabase, widgetDataSource, widgetClickActionDataSource, widgetManager,
                userDataSource, profileManager, dynamicShortcutManager, photoCacheManager);
    }
}
