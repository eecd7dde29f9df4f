package com.ua.selvirex.contacthdwidgets

/**
 * The premium status that the rest of the program reads: the paid flag, a promo code, or at least
 * ten invited friends (PrefsStore.isPremium). Screens learn of a change through EventBus's
 * com.zalranix.profile.models.events.ProfileStateChanged.
 */
class PremiumStatus(val profileRepository: ProfileRepository) {

    fun isPremium(): Boolean = profileRepository.prefs.isPremium()
}
