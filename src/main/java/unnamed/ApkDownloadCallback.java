/*
 * Handles the three outcomes of an APK download for a ReactiveViewModel, and kind chooses which
 * outcome an instance reports. Progress values go out on combinedStream. An error resets that
 * stream to 0 and sends an ErrorResult on secondStream. Completion records distribution and
 * account statistics through the view model's navigator. Every branch returns the same x53.a
 * value.
 */
package unnamed;

public final class ApkDownloadCallback implements dz0 {
    /**
     * 0 for progress, 1 for errors and any other value for completion; it is fixed at
     * construction.
     */
    public final byte kind;
    public final ReactiveViewModel viewModel;

    public ApkDownloadCallback(ReactiveViewModel reactiveViewModel, byte b) {
        this.kind = b;
        this.viewModel = reactiveViewModel;
    }

    @Override
    public final Object i(Object obj) {
        byte b = this.kind;
        x53 unit = x53.a;
        ReactiveViewModel reactiveViewModel = this.viewModel;
        switch (b) {
            case 0:
                Integer progress = (Integer) obj;
                AppLogger.logger.info("Progress: " + progress);
                reactiveViewModel.combinedStream.emit(progress);
                return unit;
            case 1:
                Throwable error = (Throwable) obj;
                AppLogger.logger.error(error, "DownloadApk error");
                reactiveViewModel.combinedStream.emit(0);
                reactiveViewModel.secondStream.emit(new ErrorResult(error));
                return unit;
            default:
                ((Integer) obj).getClass();
                AnalyticsTracker trackDownloadStats = reactiveViewModel.navigator;
                trackDownloadStats.track("distribution", "apk");
                PreferencesHolder currentStat = reactiveViewModel.settingsStore;
                PreferenceStore paidStore = currentStat.source.store;
                // Each preference falls back to a default when unset: false, false and 0. The
                // three values are sent as strings, e.g. "false" or "3".
                boolean isPaid = paidStore.preferences.getBoolean(paidStore.paidKey, false);
                PreferencesSource preferencesSource = currentStat.source;
                PreferenceStore promoStore = preferencesSource.store;
                boolean hasPromoCode = promoStore.preferences.getBoolean(promoStore.promoCodeKey, false);
                PreferenceStore invitedStore = preferencesSource.store;
                int invitedUsersCount = invitedStore.preferences.getInt(invitedStore.invitedUsersCountKey, 0);
                trackDownloadStats.getClass();
                trackDownloadStats.track("is_paid", String.valueOf(isPaid));
                trackDownloadStats.track("has_promo_code", String.valueOf(hasPromoCode));
                trackDownloadStats.track("invited_users_count", String.valueOf(invitedUsersCount));
                return unit;
        }
    }
}
