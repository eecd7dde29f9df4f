package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import com.zalranix.profile.models.ProfileConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ContactClickRepository;
import unnamed.WidgetImageRenderer;
import unnamed.WidgetIntentHandler;
import unnamed.WidgetViewsBuilder;

// Builds one of several dependencies, chosen by kind, from three providers
public final class DependencyProvider2 implements ServiceMarker {
    /**
     * Selects the branch in get. Any value outside 0 to 7 falls through to the default branch and
     * builds a WidgetIntentHandler.
     */
    private final int kind;
    private final DependencyProvider primary;
    private final DependencyProvider secondary;
    private final DependencyProvider tertiary;

    /**
     * Each branch casts primary, secondary and tertiary to different types. The providers must
     * match the expected order for the given kind, or get throws ClassCastException.
     */
    public DependencyProvider2(DependencyProvider provider1,
                               DependencyProvider provider2,
                               DependencyProvider provider3,
                               int kind) {
        this.kind = kind;
        this.primary = provider1;
        this.secondary = provider2;
        this.tertiary = provider3;
    }

    @Override
    public Object get() {
        // Every call asks the providers again and builds a new object. Nothing is cached here.
        switch (kind) {
            /* restored when UserDaoImpl lands:
            case 0: {
                ContactRepository2 userDao = (ContactRepository2) primary.get();
                CallLogLoader callUtils = (CallLogLoader) secondary.get();
                SmsUtils smsUtils = (SmsUtils) tertiary.get();
                // The null checks run only after all three get calls, so every provider is invoked
                // even when an earlier one returns null.
                NullChecks.requireNonNull("userDao", userDao);
                NullChecks.requireNonNull("callUtils", callUtils);
                NullChecks.requireNonNull("smsUtils", smsUtils);
                return new UserDaoImpl(userDao, callUtils, smsUtils);
    }
            */
            /* restored when WidgetRenderer lands:
            case 1: {
                // Branches 1, 4 and 7 hand their values on without null checks.
                Context context = (Context) primary.get();
                WidgetDataHelper widgetDataHelper = (WidgetDataHelper) secondary.get();
                CallUtilsImpl callUtils = (CallUtilsImpl) tertiary.get();
                return new WidgetRenderer(context, widgetDataHelper, callUtils);
    }
            */
            case 2: {
                Context context = (Context) primary.get();
                WidgetViewsBuilder viewBuilder = (WidgetViewsBuilder) secondary.get();
                WidgetImageRenderer widgetDataHelper = (WidgetImageRenderer) tertiary.get();
                NullChecks.requireNonNull("context", context);
                NullChecks.requireNonNull("remoteWidgetViewBuilder", viewBuilder);
                NullChecks.requireNonNull("widgetDataHelper", widgetDataHelper);
                return new WidgetShortcutFactory(context, viewBuilder, widgetDataHelper);
    }
            /* restored when AnalyticsHelper lands:
            case 3: {
                Context context = (Context) primary.get();
                AnalyticsManager analyticsManager = (AnalyticsManager) secondary.get();
                PreferenceManager2 preferenceManager = (PreferenceManager2) tertiary.get();
                NullChecks.requireNonNull("context", context);
                NullChecks.requireNonNull("analyticsManager", analyticsManager);
                NullChecks.requireNonNull("preferenceManager", preferenceManager);
                return new AnalyticsHelper(context, analyticsManager, preferenceManager);
    }
            */
            /* restored when SettingsRepository lands:
            case 4: {
                Context context = (Context) primary.get();
                PreferenceManager2 preferenceManager = (PreferenceManager2) secondary.get();
                JsonConverter converter = (JsonConverter) tertiary.get();
                return new SettingsRepository(context, preferenceManager, converter);
    }
            */
            case 5: {
                PrefsStore profilePreferences = (PrefsStore) primary.get();
                ProfileConfig config = (ProfileConfig) secondary.get();
                ContextHolder deviceInfo = (ContextHolder) tertiary.get();
                NullChecks.requireNonNull("profilePreferences", profilePreferences);
                NullChecks.requireNonNull("config", config);
                NullChecks.requireNonNull("deviceInfo", deviceInfo);
                // Level NONE keeps the interceptor in the chain but makes it log nothing.
                HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.level(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit unit = TimeUnit.SECONDS;
                // Reads and connects time out after 30 seconds, writes after 60. Application
                // interceptors run in the order added, so logging sees each request before the
                // profile header interceptor changes it.
                OkHttpClient client = builder.readTimeout(30L, unit).writeTimeout(60L, unit)
                        .connectTimeout(30L, unit).authenticator(new RequestAuthenticator(25)).addInterceptor(interceptor)
                        .addInterceptor(new RequestHeaderInterceptor(profilePreferences, config, deviceInfo)).build();
                Intrinsics.checkNotNull(client);
                return client;
            }
            /* restored when SimCardPhoneRepository lands:
            case 6: {
                SimCardPhoneDataSource simCardPhoneDataSource = (SimCardPhoneDataSource) primary.get();
                DualSimManager dualSimManager = (DualSimManager) secondary.get();
                ContactDataSource contactManager = (ContactDataSource) tertiary.get();
                NullChecks.requireNonNull("simCardPhoneDataSource", simCardPhoneDataSource);
                NullChecks.requireNonNull("dualSimManager", dualSimManager);
                NullChecks.requireNonNull("contactManager", contactManager);
                return new SimCardPhoneRepository(simCardPhoneDataSource, dualSimManager, contactManager);
    }
            */
            /* restored when SocialManagers lands:
            case 7: {
                SocialSource source = (SocialSource) primary.get();
                EmptyMarker2 marker = (EmptyMarker2) secondary.get();
                MarkerInterfaceOne markerOne = (MarkerInterfaceOne) tertiary.get();
                return new SocialManagers(source, marker, markerOne);
    }
            */
            // The default branch also catches unknown kinds, so a wrong kind yields a
            // WidgetIntentHandler instead of an error.
            default: {
                Context context = (Context) primary.get();
                SharedPreferenceManager preferences = (SharedPreferenceManager) secondary.get();
                ContactClickRepository intentRepository = (ContactClickRepository) tertiary.get();
                NullChecks.requireNonNull("context", context);
                NullChecks.requireNonNull("preferences", preferences);
                NullChecks.requireNonNull("intentRepository", intentRepository);
                return new WidgetIntentHandler(context, preferences, intentRepository);
    }
        }
    }

    /**
     * The leading argument is discarded; otherwise this matches the four-argument constructor.
     */
    public DependencyProvider2(Object ignored,
                               DependencyProvider provider1,
                               DependencyProvider provider2,
                               DependencyProvider provider3,
                               int kind) {
        this.kind = kind;
        this.primary = provider1;
        this.secondary = provider2;
        this.tertiary = provider3;
    }
}
