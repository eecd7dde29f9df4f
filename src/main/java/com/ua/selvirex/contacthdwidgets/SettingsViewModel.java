package com.ua.selvirex.contacthdwidgets;

/**
 * Holds twelve final collaborators, each assigned exactly once in the constructor.
 */
public final class SettingsViewModel extends al {
    public final AnalyticsManager analyticsManager;

    public final BroadcastUtils broadcastUtils;

    public final ContactRepository contactRepository;

    public final DualSimManager dualSimManager;

    public final LocaleContextWrapper languageUtils;

    public final MiUiManager miUiManager;

    public final PhotoCacheManager photoCacheManager;

    public final PreferenceManager2 preferenceManager;

    public final MarkerInterfaceOne telegramManager;

    public final TwitterManager twitterManager;

    public final EmptyMarker2 vkontakteManager;

    public final UserRepository userRepository;

    public SettingsViewModel(UserRepository userRepository, ContactRepository contactRepository, DualSimManager dualSimManager, PhotoCacheManager photoCacheManager, LocaleContextWrapper languageUtils, AnalyticsManager analyticsManager, BroadcastUtils broadcastUtils, PreferenceManager2 preferenceManager, MarkerInterfaceOne telegramManager, TwitterManager twitterManager, EmptyMarker2 vkontakteManager, MiUiManager miUiManager) {
        super();
        // Every argument goes to g31.p with its own parameter name before any field is assigned.
        // Keep each string in step with its parameter when renaming, and add a matching call for
        // any new dependency.
        g31.p("userRepository", userRepository);
        g31.p("contactRepository", contactRepository);
        g31.p("dualSimManager", dualSimManager);
        g31.p("photoCacheManager", photoCacheManager);
        g31.p("languageUtils", languageUtils);
        g31.p("analyticsManager", analyticsManager);
        g31.p("broadcastUtils", broadcastUtils);
        g31.p("preferenceManager", preferenceManager);
        g31.p("telegramManager", telegramManager);
        g31.p("twitterManager", twitterManager);
        g31.p("vkontakteManager", vkontakteManager);
        g31.p("miUiManager", miUiManager);
        // Assignment runs only after all twelve g31.p calls, so a constructor that throws leaves
        // no partly filled instance.
        this.userRepository = userRepository;
        this.contactRepository = contactRepository;
        this.dualSimManager = dualSimManager;
        this.photoCacheManager = photoCacheManager;
        this.languageUtils = languageUtils;
        this.analyticsManager = analyticsManager;
        this.broadcastUtils = broadcastUtils;
        this.preferenceManager = preferenceManager;
        this.telegramManager = telegramManager;
        this.twitterManager = twitterManager;
        this.vkontakteManager = vkontakteManager;
        this.miUiManager = miUiManager;
    }
}
