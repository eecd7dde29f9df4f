package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import com.zalranix.profile.models.ProfileConfig;
import com.zalranix.profile.network.RequestApi;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;

/**
 * kind selects what get() builds. 0 builds a ContactRepository, 1 builds a WidgetActionHandler,
 * and any other value builds a ProfileRepository. Each provider slot holds a different dependency
 * per kind, so the argument order must match the branch that reads it.
 */
public final class ServiceFactory3 implements ServiceMarker {
    public final int kind;
    public final ContextProvider primaryProvider;
    public final ContextProvider secondProvider;
    public final ContextProvider thirdProvider;
    public final ContextProvider fourthProvider;
    public final ContextProvider fifthProvider;
    public final ContextProvider sixthProvider;
    public final ContextProvider seventhProvider;

    /**
     * owner is not stored.
     */
    public ServiceFactory3(Object owner, ContextProvider primary, ContextProvider second, ContextProvider third, ContextProvider fourth, ContextProvider fifth, ContextProvider sixth, ContextProvider seventh, int kind) {
        this.kind = kind;
        this.primaryProvider = primary;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
        this.seventhProvider = seventh;
    }

    /**
     * Uses kind 0, the ContactRepository wiring.
     */
    public ServiceFactory3(ContextProvider primary, ContextProvider second, ContextProvider third, ContextProvider fourth, ContextProvider fifth, ContextProvider sixth, ContextProvider seventh) {
        this.kind = 0;
        this.primaryProvider = primary;
        this.secondProvider = second;
        this.thirdProvider = third;
        this.fourthProvider = fourth;
        this.fifthProvider = fifth;
        this.sixthProvider = sixth;
        this.seventhProvider = seventh;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            /* restored when ContactRepository lands:
            case 0: {
                // Every call builds a new instance; any sharing of dependencies depends on the
                // providers.
                AppDatabase appDatabase = (AppDatabase)this.primaryProvider.get();
                WidgetCache widgetCache = (WidgetCache)this.secondProvider.get();
                UserDaoImpl userDaoImpl = (UserDaoImpl)this.thirdProvider.get();
                UserPhotoManager userPhotoManager = (UserPhotoManager)this.fourthProvider.get();
                ContactDataSource contactManager = (ContactDataSource)this.fifthProvider.get();
                UserContactBuilder userContactBuilder = (UserContactBuilder)this.sixthProvider.get();
                BitmapCache2 bitmapCache2 = (BitmapCache2)this.seventhProvider.get();
                return new ContactRepository(appDatabase, widgetCache, userDaoImpl, userPhotoManager, contactManager, userContactBuilder, bitmapCache2);
    }
            */
            /* restored when WidgetActionHandler lands:
            case 1: {
                // All seven providers are read before any null check runs.
                Context context = (Context)this.primaryProvider.get();
                DualSimManager dualSimManager = (DualSimManager)this.secondProvider.get();
                ContactDataSource contactManager = (ContactDataSource)this.thirdProvider.get();
                SimCardPhoneRepository simCardPhoneRepository = (SimCardPhoneRepository)this.fourthProvider.get();
                WidgetClickActionRepository widgetClickActionRepository = (WidgetClickActionRepository)this.fifthProvider.get();
                PreferenceManager2 preferenceManager2 = (PreferenceManager2)this.sixthProvider.get();
                LocaleContextWrapper localeContextWrapper = (LocaleContextWrapper)this.seventhProvider.get();
                // A null dependency fails here under the name given, such as languageUtils for the
                // LocaleContextWrapper. Kind 0 has no such checks.
                NullChecks.checkParameter("context", context);
                NullChecks.checkParameter("dualSimManager", dualSimManager);
                NullChecks.checkParameter("contactManager", contactManager);
                NullChecks.checkParameter("simCardPhoneRepository", simCardPhoneRepository);
                NullChecks.checkParameter("widgetClickActionRepository", widgetClickActionRepository);
                NullChecks.checkParameter("preferenceManager", preferenceManager2);
                NullChecks.checkParameter("languageUtils", localeContextWrapper);
                return new WidgetActionHandler(context, dualSimManager, contactManager, simCardPhoneRepository, widgetClickActionRepository, preferenceManager2, localeContextWrapper);
    }
            */
        }
        // Every kind other than 0 and 1 ends up here.
        Context context = (Context)this.primaryProvider.get();
        GoogleSignInHelper googleSignInHelper = (GoogleSignInHelper)this.secondProvider.get();
        RequestApi requestApi = (RequestApi)this.thirdProvider.get();
        PrefsStore prefsStore = (PrefsStore)this.fourthProvider.get();
        ProfileConfig profileConfig = (ProfileConfig)this.fifthProvider.get();
        JsonConverter jsonConverter = (JsonConverter)this.sixthProvider.get();
        CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder)this.seventhProvider.get();
        NullChecks.checkParameter("context", context);
        NullChecks.checkParameter("signInManager", googleSignInHelper);
        NullChecks.checkParameter("api", requestApi);
        NullChecks.checkParameter("profilePreferences", prefsStore);
        NullChecks.checkParameter("config", profileConfig);
        NullChecks.checkParameter("serverDataGson", jsonConverter);
        NullChecks.checkParameter("cryptoUtils", coroutineScopeHolder);
        return new ProfileRepository(context, googleSignInHelper, requestApi, prefsStore, profileConfig, jsonConverter, coroutineScopeHolder);
    }
}
