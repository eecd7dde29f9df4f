/*
 * Bundles three social network managers into one immutable holder; the constructor passes each
 * argument through Intrinsics.checkNotNullParameter before storing it.
 */
package com.ua.selvirex.contacthdwidgets;

public final class SocialManagers {

    public final SocialNetworkManager firstManager;
    public final EmptyMarker2 vkontakteManager;
    public final MarkerInterfaceOne telegramManager;


    public SocialManagers(SocialNetworkManager firstManager, EmptyMarker2 vkontakteManager, MarkerInterfaceOne telegramManager) {
        Intrinsics.checkNotNullParameter("", firstManager);
        Intrinsics.checkNotNullParameter("vkontakteManager", vkontakteManager);
        Intrinsics.checkNotNullParameter("telegramManager", telegramManager);
        this.firstManager = firstManager;
        this.vkontakteManager = vkontakteManager;
        this.telegramManager = telegramManager;
    }

}
