package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import com.zalranix.profile.models.ProfileConfig;
import com.zalranix.profile.network.RequestApi;
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.ContactPhotoLoader;
import unnamed.WidgetImageRenderer;

public final class SwitchingFactory implements ServiceMarker {

    public final int ogFactoryId;

    public final Object fourthDependency;

    public final DependencyProvider firstProvider;

    public final DependencyProvider secondProvider;

    public final DependencyProvider thirdProvider;

    @Override
    public final Object get() {
        switch (ogFactoryId) {
            /* restored when ProfileManager lands:
            case 0 -> {
                Context context = (Context) firstProvider.get();
                FileManager fileManager = (FileManager) secondProvider.get();
                RemoteConfigManager2 remoteConfigManager = (RemoteConfigManager2) thirdProvider.get();
                AnalyticsManager analyticsManager = (AnalyticsManager) ((DependencyProvider) fourthDependency).get();
                Checks.checkParameter("context", context);
                Checks.checkParameter("fileManager", fileManager);
                Checks.checkParameter("remoteConfigManager", remoteConfigManager);
                Checks.checkParameter("analyticsManager", analyticsManager);
                return new ProfileManager(context, fileManager, remoteConfigManager, analyticsManager);
            }
            */
            /* restored when WidgetComponents lands:
            case 1 -> {
                Context context = (Context) firstProvider.get();
                WidgetDataLoader widgetDataSource = (WidgetDataLoader) secondProvider.get();
                UserDataSource userDataSource = (UserDataSource) thirdProvider.get();
                WidgetViewBuilder widgetViewBuilder = (WidgetViewBuilder) ((DependencyProvider) fourthDependency).get();
                Checks.checkParameter("context", context);
                Checks.checkParameter("widgetDataSource", widgetDataSource);
                Checks.checkParameter("userDataSource", userDataSource);
                Checks.checkParameter("widgetViewBuilder", widgetViewBuilder);
                return new WidgetComponents(context, widgetDataSource, userDataSource, widgetViewBuilder);
            }
            */
            /* restored when WidgetRepository2 lands:
            case 2 -> {
                WidgetCache widgetCache = (WidgetCache) firstProvider.get();
                WidgetUpdater widgetUpdater = (WidgetUpdater) secondProvider.get();
                PhotoDao photoDao = (PhotoDao) thirdProvider.get();
                AppDatabase appDatabase = (AppDatabase) ((DependencyProvider) fourthDependency).get();
                return new WidgetRepository2(widgetCache, widgetUpdater, photoDao, appDatabase);
            }
            */
            case 3 -> {
                Context context = (Context) firstProvider.get();
                ContactPhotoLoader photoCacheManager = (ContactPhotoLoader) secondProvider.get();
                SharedPreferenceManager preferences = (SharedPreferenceManager) thirdProvider.get();
                LocaleContextWrapper languageUtils = (LocaleContextWrapper) ((DependencyProvider) fourthDependency).get();
                Checks.checkParameter("context", context);
                Checks.checkParameter("photoCacheManager", photoCacheManager);
                Checks.checkParameter("preferences", preferences);
                Checks.checkParameter("languageUtils", languageUtils);
                // The widgets' image renderer (PhotoManager's built twin).
                return new WidgetImageRenderer(context, photoCacheManager, preferences, languageUtils);
            }
            default -> {
                OkHttpClient okHttpClient = (OkHttpClient) firstProvider.get();
                JsonConverter serverDataGson = (JsonConverter) secondProvider.get();
                ProfileConfig config = (ProfileConfig) thirdProvider.get();
                Checks.checkParameter("okHttpClient", okHttpClient);
                Checks.checkParameter("serverDataGson", serverDataGson);
                Checks.checkParameter("config", config);
                Object create = (new Retrofit.Builder().baseUrl(config.getServerApiUrl()).addConverterFactory(GsonConverterFactory.create(serverDataGson.gson)).client(okHttpClient).build()).create(RequestApi.class);
                Checks.checkExpression("create(...)", create);
                return (RequestApi) create;
            }
        }
    }

    public SwitchingFactory(Object component, DependencyProvider firstProvider, DependencyProvider secondProvider, DependencyProvider thirdProvider, DependencyProvider fourthProvider, int factoryId) {
        this.ogFactoryId = factoryId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthDependency = fourthProvider;
    }

    public SwitchingFactory(DependencyProvider firstProvider, DependencyProvider secondProvider, DependencyProvider thirdProvider, DependencyProvider fourthProvider) {
        this.ogFactoryId = 2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthDependency = fourthProvider;
    }

    public SwitchingFactory(FeatureModule networkModule, DependencyProvider provider1, DependencyProvider provider2, DependencyProvider provider3) {
        this.ogFactoryId = 4;
        this.fourthDependency = networkModule;
        this.firstProvider = provider1;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }

}
