package com.ua.selvirex.contacthdwidgets;

/**
 * Holds twelve final collaborators (the ones whose classes are built so far), each assigned exactly once in the constructor.
 */
public final class SettingsViewModel extends BaseViewModel {
    public final AnalyticsManager analyticsManager;

    // widgets: the widgets' refresh and their drawn photos (the redraw setting).
    public final unnamed.BroadcastUtils broadcastUtils;

    public final unnamed.ContactPhotoLoader photoLoader;

    // The phone contacts' reader that the settings' sync refreshes the users from (unnamed.ContactSyncer).
    public final unnamed.ContactSyncer contactRepository;

    public final DualSimManager dualSimManager;

    public final LocaleContextWrapper languageUtils;

    /* restored when MiUiManager lands:
    public final MiUiManager miUiManager;
    */

    /* restored when PhotoCacheManager lands:
    public final PhotoCacheManager photoCacheManager;
    */

    public final SharedPreferenceManager preferenceManager;

    /* restored when a Telegram manager implementing MarkerInterfaceOne (TelegramSession, not in the tree) lands:
    public final MarkerInterfaceOne telegramManager;
    */

    /* restored when TwitterManager lands:
    public final TwitterManager twitterManager;
    */

    /* restored when a VK manager implementing EmptyMarker2 (VkSession, not in the tree) lands:
    public final EmptyMarker2 vkontakteManager;
    */

    // The users and their contacts (unnamed.WidgetUserRepository, over the app's database).
    public final unnamed.WidgetUserRepository userRepository;

    public SettingsViewModel(unnamed.WidgetUserRepository userRepository, unnamed.ContactSyncer contactRepository, DualSimManager dualSimManager, LocaleContextWrapper languageUtils, AnalyticsManager analyticsManager, SharedPreferenceManager preferenceManager, unnamed.BroadcastUtils broadcastUtils, unnamed.ContactPhotoLoader photoLoader) {
        // restored when their classes land, in this order among the others: PhotoCacheManager photoCacheManager, BroadcastUtils broadcastUtils, MarkerInterfaceOne telegramManager, TwitterManager twitterManager, EmptyMarker2 vkontakteManager, MiUiManager miUiManager
        super();
        // Every argument goes to g31.p with its own parameter name before any field is assigned.
        // Keep each string in step with its parameter when renaming, and add a matching call for
        // any new dependency.
        g31.p("userRepository", userRepository);
        g31.p("contactRepository", contactRepository);
        g31.p("dualSimManager", dualSimManager);
        /* restored when PhotoCacheManager lands:
        g31.p("photoCacheManager", photoCacheManager);
        */
        g31.p("languageUtils", languageUtils);
        g31.p("analyticsManager", analyticsManager);
        g31.p("broadcastUtils", broadcastUtils);
        g31.p("photoLoader", photoLoader);
        g31.p("preferenceManager", preferenceManager);
        /* restored when a Telegram manager implementing MarkerInterfaceOne (TelegramSession, not in the tree) lands:
        g31.p("telegramManager", telegramManager);
        */
        /* restored when TwitterManager lands:
        g31.p("twitterManager", twitterManager);
        */
        /* restored when a VK manager implementing EmptyMarker2 (VkSession, not in the tree) lands:
        g31.p("vkontakteManager", vkontakteManager);
        */
        /* restored when MiUiManager lands:
        g31.p("miUiManager", miUiManager);
        */
        // Assignment runs only after all twelve g31.p calls, so a constructor that throws leaves
        // no partly filled instance.
        this.userRepository = userRepository;
        this.contactRepository = contactRepository;
        this.dualSimManager = dualSimManager;
        /* restored when PhotoCacheManager lands:
        this.photoCacheManager = photoCacheManager;
        */
        this.languageUtils = languageUtils;
        this.analyticsManager = analyticsManager;
        this.broadcastUtils = broadcastUtils;
        this.photoLoader = photoLoader;
        this.preferenceManager = preferenceManager;
        /* restored when a Telegram manager implementing MarkerInterfaceOne (TelegramSession, not in the tree) lands:
        this.telegramManager = telegramManager;
        */
        /* restored when TwitterManager lands:
        this.twitterManager = twitterManager;
        */
        /* restored when a VK manager implementing EmptyMarker2 (VkSession, not in the tree) lands:
        this.vkontakteManager = vkontakteManager;
        */
        /* restored when MiUiManager lands:
        this.miUiManager = miUiManager;
        */
    }
}
