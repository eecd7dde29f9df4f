/*
 * Supplies one of two objects on demand, chosen by providerId. Id 0 builds a WidgetUserRepository
 * from two DAOs, a contact repository, a photo loader and the database; the default branch builds
 * a WidgetViewsBuilder from a context, premium status, an image renderer, a pinner and a locale
 * wrapper. The five ContextProvider fields are positional: what each must yield depends on the id,
 * so the providers passed to the constructor must be ordered to match the chosen branch. Every get
 * call asks all five providers again, hands each value to NullChecks.checkParameter with a
 * parameter name, and constructs a new object.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;

import unnamed.ContactPhotoLoader;
import unnamed.ContactRepository;
import unnamed.WidgetDao;
import unnamed.WidgetImageRenderer;
import unnamed.WidgetPinner;
import unnamed.WidgetUserRepository;
import unnamed.WidgetViewsBuilder;

public final class DependencyProvider3 implements ServiceMarker {
    public final int providerId;
    public final ContextProvider provider1;
    public final ContextProvider provider2;
    public final ContextProvider provider3;
    public final ContextProvider provider4;
    public final ContextProvider provider5;

    public DependencyProvider3(Object source, ContextProvider provider1, ContextProvider provider2, ContextProvider provider3, ContextProvider provider4, ContextProvider provider5, int providerId) {
        this.providerId = providerId;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                // The casts assume that provider1 to provider5 return a WidgetDao, a
                // ContactRepository, a WidgetClickActionDao, a ContactPhotoLoader and an
                // AppDatabase, in that order; a mismatch fails here with a ClassCastException.
                WidgetDao widgetDao = (WidgetDao) this.provider1.get();
                ContactRepository contactDao = (ContactRepository) this.provider2.get();
                WidgetClickActionDao widgetClickActionDao = (WidgetClickActionDao) this.provider3.get();
                ContactPhotoLoader photoCacheManager = (ContactPhotoLoader) this.provider4.get();
                AppDatabase appDatabase = (AppDatabase) this.provider5.get();
                // The names passed here label which constructor argument each check covers; for
                // example, the ContactRepository is reported as userDao.
                NullChecks.checkParameter("widgetDao", widgetDao);
                NullChecks.checkParameter("userDao", contactDao);
                NullChecks.checkParameter("widgetClickActionDao", widgetClickActionDao);
                NullChecks.checkParameter("photoCacheManager", photoCacheManager);
                NullChecks.checkParameter("appDatabase", appDatabase);
                return new WidgetUserRepository(widgetDao, contactDao, widgetClickActionDao, photoCacheManager, appDatabase);
            }
            /* restored when ContactNavigator lands:
            case 1: {
                Context context = (Context) this.provider1.get();
                UserDaoImpl contactDataSource = (UserDaoImpl) this.provider2.get();
                IntentManager intentManager = (IntentManager) this.provider3.get();
                PremiumStatus profileManager = (PremiumStatus) this.provider4.get();
                AnalyticsManager analyticsManager = (AnalyticsManager) this.provider5.get();
                NullChecks.checkParameter("context", context);
                NullChecks.checkParameter("userDataSource", contactDataSource);
                NullChecks.checkParameter("intentManager", intentManager);
                NullChecks.checkParameter("profileManager", profileManager);
                NullChecks.checkParameter("analyticsManager", analyticsManager);
                return new ContactNavigator(context, contactDataSource, intentManager, profileManager, analyticsManager);
            }
            */
            // Any id other than 0 or 1 builds a WidgetViewBuilder.
            default: {
                // Here the same five slots must instead supply a Context, a PremiumStatus, a
                // WidgetImageRenderer, a WidgetPinner and a LocaleContextWrapper, so a provider
                // set built for id 0 fails the casts in this branch.
                Context context = (Context) this.provider1.get();
                PremiumStatus profileManager = (PremiumStatus) this.provider2.get();
                WidgetImageRenderer widgetRepository = (WidgetImageRenderer) this.provider3.get();
                WidgetPinner widgetUtils = (WidgetPinner) this.provider4.get();
                LocaleContextWrapper dateManager = (LocaleContextWrapper) this.provider5.get();
                NullChecks.checkParameter("context", context);
                NullChecks.checkParameter("profileManager", profileManager);
                NullChecks.checkParameter("widgetDataHelper", widgetRepository);
                NullChecks.checkParameter("widgetManager", widgetUtils);
                NullChecks.checkParameter("languageUtils", dateManager);
                return new WidgetViewsBuilder(context, profileManager, widgetRepository, widgetUtils, dateManager);
            }
        }
    }
}
