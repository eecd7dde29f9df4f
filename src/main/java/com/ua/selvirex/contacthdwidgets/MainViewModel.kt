package com.ua.selvirex.contacthdwidgets

import android.os.Bundle
import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.runBlocking

/**
 * The main screen's view model, shared with its drawer: the account and the premium status, the
 * app settings, the remote config (sale, new version) and the analytics.
 */
class MainViewModel(
    val userRepository: ProfileRepository,
    val purchaseRepository: PremiumStatus,
    val preferences: SharedPreferenceManager,
    val remoteConfig: RemoteConfigManager,
    val analyticsManager: AnalyticsManager
) : BaseViewModel() {

    /** Fetches the signed-in user again, so the premium status follows the server's. */
    fun syncProfile(): Completable = Completable.fromAction {
        runBlocking { userRepository.syncUser() }
    }

    /** Remembers that the user shared the app, and reports it. */
    fun appShared() {
        preferences.putBoolean(preferences.isSharedKey, true)
        analyticsManager.firebaseAnalytics.logEvent("share_completed_event", Bundle())
    }
}
