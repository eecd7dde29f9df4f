package com.ua.selvirex.contacthdwidgets;

import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager;

/**
 * Provider of the main screen's view model: every get() builds a new MainViewModel from the
 * current values of its providers.
 */
public final class ProviderBundle implements ContextProvider {
    public final ValueProvider userRepository;
    public final ValueProvider profileManager;
    public final ValueProvider settingsRepository;
    public final ValueProvider reviewManager;
    public final ValueProvider analyticsManager;

    public ProviderBundle(ValueProvider userRepository, ValueProvider profileManager, ValueProvider settingsRepository, ValueProvider reviewManager, ValueProvider analyticsManager) {
        this.userRepository = userRepository;
        this.profileManager = profileManager;
        this.settingsRepository = settingsRepository;
        this.reviewManager = reviewManager;
        this.analyticsManager = analyticsManager;
    }

    @Override
    public Object get() {
        return new MainViewModel((ProfileRepository) userRepository.get(), (PremiumStatus) profileManager.get(),
                (SharedPreferenceManager) settingsRepository.get(), (RemoteConfigManager) reviewManager.get(),
                (AnalyticsManager) analyticsManager.get());
    }
}
