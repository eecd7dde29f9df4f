/*
 * Turns callbacks from an APK download into view-model updates, with one class serving three roles
 * chosen by kind. Kind 0 receives progress values and posts them to the view model's download
 * progress. Kind 1 receives a failure, resets that progress to 0 and posts an error event. Any
 * other kind writes analytics user properties built from the profile's paid, promo-code and
 * invited-user state. Every instance writes into the view model it was given, so all three roles
 * share its progress holder, its event channel and its analytics and profile objects.
 */
package com.ua.selvirex.contacthdwidgets;

public final class ApkDownloadHandler implements Function1 {
    /**
     * Selects the branch of invoke: 0 for progress, 1 for errors, and every other value for the
     * analytics branch. It is fixed at construction.
     */
    public final int kind;
    public final MainViewModel viewModel;

    public ApkDownloadHandler(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Casts value to the type its branch expects, so an argument of the wrong type throws
     * ClassCastException. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    Integer progress = (Integer) value;
                    Logger3.log.debug("Progress: " + progress);
                    this.viewModel.downloadProgress.postValue(progress);
                    break;
                }
            case 1:
                {
                    Throwable error = (Throwable) value;
                    Logger3.log.error(error, "DownloadApk error");
                    MainViewModel mainViewModel2 = this.viewModel;
                    // Progress goes back to 0 before the error event is posted, so the progress
                    // holder no longer shows a partial value when the error is handled.
                    mainViewModel2.downloadProgress.postValue(0);
                    mainViewModel2.errorEvents.postEvent(new ErrorEvent(error));
                    break;
                }
            default:
                {
                    // The Integer argument is only checked here; its value plays no part in the
                    // properties written below.
                    NullChecks.requireParameter("", (Integer) value);
                    MainViewModel mainViewModel3 = this.viewModel;
                    AnalyticsManager analyticsManager = mainViewModel3.analyticsManager;
                    // The distribution property is always set to apk before any profile value is
                    // read.
                    analyticsManager.setUserProperty("distribution", "apk");
                    ProfileInteractor profileInteractor = mainViewModel3.profileInteractor;
                    ProfilePreferences paidPreferences = profileInteractor.repository.preferences;
                    String paidKey = paidPreferences.paidKey;
                    NullChecks.requireParameter("key", paidKey);
                    // Each value is read from the shared preferences under a key held by the
                    // profile preferences. A missing entry reads as false for the two flags and as
                    // 0 for the invited count.
                    boolean isPaid = paidPreferences.sharedPreferences.getBoolean(paidKey, false);
                    ProfileRepository profileRepository = profileInteractor.repository;
                    ProfilePreferences promoPreferences = profileRepository.preferences;
                    String promoCodeKey = promoPreferences.promoCodeKey;
                    NullChecks.requireParameter("key", promoCodeKey);
                    boolean hasPromoCode = promoPreferences.sharedPreferences.getBoolean(promoCodeKey, false);
                    ProfilePreferences invitedPreferences = profileRepository.preferences;
                    String invitedUsersKey = invitedPreferences.invitedUsersKey;
                    NullChecks.requireParameter("key", invitedUsersKey);
                    int invitedUsers = invitedPreferences.sharedPreferences.getInt(invitedUsersKey, 0);
                    analyticsManager.getClass();
                    // Values are sent in their string forms. For example, a paid profile with no
                    // promo entry and 3 invited users gives is_paid true, has_promo_code false and
                    // invited_users_count 3.
                    analyticsManager.setUserProperty("is_paid", String.valueOf(isPaid));
                    analyticsManager.setUserProperty("has_promo_code", String.valueOf(hasPromoCode));
                    analyticsManager.setUserProperty("invited_users_count", String.valueOf(invitedUsers));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
