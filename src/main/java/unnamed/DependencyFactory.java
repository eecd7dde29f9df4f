/*
 * Builds one of three objects on each call, the choice fixed by the kind byte given at
 * construction: 0 gives a WidgetUserRepository, 1 a ContactActionHandler, and any other value a
 * WidgetViewsBuilder. Each call reads all five providers in order, checks every result is non-null
 * and passes them positionally to the chosen constructor, so what each provider must supply
 * depends on the kind. No result is kept, and get() constructs a new outer object every time.
 */
package unnamed;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;

/** Creates one of several dependencies, chosen by {@link #kind}, from five providers. */
public final class DependencyFactory implements Supplier {

    /**
     * Read on every get(); only 0 and 1 have their own branch.
     */
    public final byte kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * obj is not stored. Providers must come in the order the chosen constructor expects, e.g. for
     * kind 1 a Context first and an AnalyticsTracker last.
     */
    public DependencyFactory(Object obj, Provider firstProvider, Provider secondProvider, Provider thirdProvider,
                             Provider fourthProvider, Provider fifthProvider, byte kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Lazy fifth = this.fifthProvider;
        Lazy fourth = this.fourthProvider;
        Lazy third = this.thirdProvider;
        Lazy second = this.secondProvider;
        Lazy first = this.firstProvider;
        // Kind 2, and every byte other than 0 and 1 including negative ones, takes the default
        // branch.
        switch (kind) {
            case 0:
                // A provider that yields the wrong type throws ClassCastException here, before any
                // later provider is read.
                WidgetDao widgetDao = (WidgetDao) first.get();
                ContactRepository contactRepository = (ContactRepository) second.get();
                DatabaseHolder databaseHolder = (DatabaseHolder) third.get();
                ContactPhotoLoader contactPhotoLoader = (ContactPhotoLoader) fourth.get();
                AppDatabase appDatabase = (AppDatabase) fifth.get();
                // getClass() is called only so a null from any provider throws
                // NullPointerException before the constructor runs.
                widgetDao.getClass();
                contactRepository.getClass();
                databaseHolder.getClass();
                contactPhotoLoader.getClass();
                appDatabase.getClass();
                return new WidgetUserRepository(widgetDao, contactRepository, databaseHolder, contactPhotoLoader, appDatabase);
            case 1:
                // The first provider must yield a Context for this kind, while for kind 0 it
                // yields a WidgetDao.
                Context context = (Context) first.get();
                ContactActionRepository contactActionRepository = (ContactActionRepository) second.get();
                ContactIntents contactIntents = (ContactIntents) third.get();
                PreferencesHolder preferencesHolder = (PreferencesHolder) fourth.get();
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) fifth.get();
                context.getClass();
                contactActionRepository.getClass();
                contactIntents.getClass();
                preferencesHolder.getClass();
                analyticsTracker.getClass();
                return new ContactActionHandler(context, contactActionRepository, contactIntents, preferencesHolder, analyticsTracker);
            default:
                // Same provider order rule as the other branches: Context first, StringResolver
                // last.
                Context context2 = (Context) first.get();
                PreferencesHolder preferencesHolder2 = (PreferencesHolder) second.get();
                WidgetImageRenderer widgetImageRenderer = (WidgetImageRenderer) third.get();
                WidgetPinner widgetPinner = (WidgetPinner) fourth.get();
                StringResolver stringResolver = (StringResolver) fifth.get();
                context2.getClass();
                preferencesHolder2.getClass();
                widgetImageRenderer.getClass();
                widgetPinner.getClass();
                stringResolver.getClass();
                return new WidgetViewsBuilder(context2, preferencesHolder2, widgetImageRenderer, widgetPinner, stringResolver);
        }
    }
}
