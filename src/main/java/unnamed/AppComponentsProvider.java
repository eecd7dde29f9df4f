/*
 * Builds an AppComponents object from twelve injected providers. The constructor only stores the
 * providers, and nothing is resolved until get() runs. Each get() call asks every provider for one
 * value, casts it to the type AppComponents expects and passes it to the constructor in a fixed
 * order. A new AppComponents is therefore created on every call.
 */
package unnamed;

@SuppressWarnings("unchecked")
public final class AppComponentsProvider implements ValueSupplier {
    public AppComponentsProvider(Provider brightnessUtils, Provider contactsDao, Provider simSlotHelper, Provider contactPhotoLoader, Provider resourceProvider, Provider analyticsTracker, Provider billingManager, Provider preferencesUtil, Provider themeResolver, Provider uriResolver, Provider settingsDao, Provider schedulerProvider) {
        this.brightnessUtils = brightnessUtils;
        this.contactsDao = contactsDao;
        this.simSlotHelper = simSlotHelper;
        this.contactPhotoLoader = contactPhotoLoader;
        this.resourceProvider = resourceProvider;
        this.analyticsTracker = analyticsTracker;
        this.billingManager = billingManager;
        this.preferencesUtil = preferencesUtil;
        this.themeResolver = themeResolver;
        this.uriResolver = uriResolver;
        this.settingsDao = settingsDao;
        this.schedulerProvider = schedulerProvider;
    }

    public final Provider brightnessUtils;
    public final Provider contactsDao;
    public final Provider simSlotHelper;
    public final Provider contactPhotoLoader;
    public final Provider resourceProvider;
    public final Provider analyticsTracker;
    public final Provider billingManager;
    public final Provider preferencesUtil;
    public final Provider themeResolver;
    public final Provider uriResolver;
    public final Provider settingsDao;
    public final Provider schedulerProvider;

    @Override
    public final Object get() {
        // The argument order must match the AppComponents constructor. Some casts differ from the
        // field names: resourceProvider's value must be a StringResolver and preferencesUtil's
        // must be a PreferencesWrapper. A provider that returns any other type makes this line
        // throw ClassCastException.
        return new AppComponents(
                (BrightnessUtils) this.brightnessUtils.get(),
                (ContactsDao) this.contactsDao.get(),
                (SimSlotHelper) this.simSlotHelper.get(),
                (ContactPhotoLoader) this.contactPhotoLoader.get(),
                (StringResolver) this.resourceProvider.get(),
                (AnalyticsTracker) this.analyticsTracker.get(),
                (BillingManager) this.billingManager.get(),
                (PreferencesWrapper) this.preferencesUtil.get(),
                (ThemeResolver) this.themeResolver.get(),
                (UriResolver) this.uriResolver.get(),
                (SettingsDao) this.settingsDao.get(),
                (SchedulerProvider) this.schedulerProvider.get()
        );
    }
}
