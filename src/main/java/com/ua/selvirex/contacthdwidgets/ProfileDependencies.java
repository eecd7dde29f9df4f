package com.ua.selvirex.contacthdwidgets;

import javax.inject.Provider;

/**
 * Holds the nine providers of the account screen's view model, which ProviderFactory2 builds
 * (case 9), in the order its constructor takes them.
 */
public final class ProfileDependencies {
    public final Provider<ProfileRepository> first;
    public final Provider<unnamed.WidgetRepository> second;
    public final Provider<BackupManager> third;
    public final Provider<unnamed.WidgetImageRenderer> fourth;
    public final Provider<unnamed.BroadcastUtils> fifth;
    public final Provider<unnamed.WidgetPinner> sixth;
    public final Provider<WidgetShortcutFactory> seventh;
    public final Provider<BillingManager> eighth;
    public final Provider<GoogleSignInHelper> ninth;

    public ProfileDependencies(Provider first, Provider second, Provider third, Provider fourth, Provider fifth,
                               Provider sixth, Provider seventh, Provider eighth, Provider ninth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }
}
