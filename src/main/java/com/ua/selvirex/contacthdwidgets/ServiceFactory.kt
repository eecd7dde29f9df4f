/*
 * Builds app services through one factory whose switchId selects what get() creates from the
 * single value its provider returns. That value is cast to the type the chosen branch needs (a
 * Context, the AppDatabase, the AnalyticsManager or a ProfileRepository), so each switchId must be
 * paired with a matching provider. Each call asks the provider again, and every branch except the
 * DAO ones constructs a new object, so any sharing of instances is up to the caller. Ids without a
 * branch of their own fall to else.
 */
package com.ua.selvirex.contacthdwidgets

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalranix.contactswidget.R
import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import com.ua.selvirex.contacthdwidgets.data.db.Migration63To67
import com.ua.selvirex.contacthdwidgets.data.db.Migration66To67
import com.ua.selvirex.contacthdwidgets.data.db.Migration67To70
import androidx.room.Room
import unnamed.ContactPhotoLoader

class ServiceFactory(
    val provider: ContextProvider,
    val switchId: Int
) : ServiceMarker {

    /**
     * The first argument is not kept; only provider and switchId affect what get() builds.
     */
    constructor(source: Any?, provider: ContextProvider, switchId: Int) : this(provider, switchId)

    override fun get(): Any? {
        return when (switchId) {
            // widgets+data (joint landing): the database, built as data's AppDatabaseTest builds it
            // (every migration, including the three held ones; the decompiled hand-built builder was
            // Room.databaseBuilder's inlined body). No multi-instance invalidation: the app runs in one
            // process and its manifest declares no Room invalidation service to bind.
            0 -> {
                // The application context is used so the database never holds an Activity. The
                // file name fixes where the data lives, so changing it opens an empty database.
                val context = provider.get() as Context
                // Room chains the listed migrations to reach the current schema version. If no
                // listed migration covers an upgrade, the destructive fallback makes Room drop and
                // recreate the tables, losing stored data, rather than throw.
                Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "contact_hd_widgets")
                    .addMigrations(
                        AppDatabase.migration70To71, AppDatabase.migration71To72, AppDatabase.migration72To73,
                        AppDatabase.migration73To74, AppDatabase.migration74To75, AppDatabase.migration75To76,
                        AppDatabase.migration76To77, AppDatabase.migration77To78, AppDatabase.migration78To79,
                        Migration63To67(), Migration66To67(), Migration67To70()
                    )
                    .fallbackToDestructiveMigration(false)
                    .build()
            }

            1 -> {
                BillingManager(provider.get() as Context)
            }

            // widgets+data (joint landing): the contact DAO (unnamed.ContactRepository2)
            2 -> (provider.get() as AppDatabase).getContactDao()

            // widgets+data (joint landing): the SIM card phone DAO
            3 -> (provider.get() as AppDatabase).getSimCardPhoneDao()

            // widgets+data (joint landing): the user DAO (unnamed.ContactRepository)
            4 -> (provider.get() as AppDatabase).getUserDao()

            // widgets+data (joint landing): the widget click action DAO
            5 -> (provider.get() as AppDatabase).getWidgetClickActionDao()

            // widgets+data (joint landing): the widget DAO
            6 -> (provider.get() as AppDatabase).getWidgetDao()

            /* restored when SimCardPhoneRepository lands:
            7 -> {
                SimCardPhoneRepository(provider.get() as SimCardPhoneDao)
                }
            */

            /* restored when ContactDao lands:
            8 -> {
                ContactDao(provider.get() as WidgetClickActionDao)
                }
            */

            9 -> {
                // The wrapped FirebaseAnalytics is read back by the switchId 21 branch to log its
                // screen view.
                AnalyticsManager(provider.get() as FirebaseAnalytics)
            }

            // The contacts' photos as the widgets draw them (PhotoCacheManager's built twin).
            10 -> {
                ContactPhotoLoader(provider.get() as Context)
                }

            11 -> {
                DualSimManager(provider.get() as Context)
            }

            /* restored when FileManager lands:
            12 -> {
                FileManager(provider.get() as Context)
                }
            */

            /* restored when PermissionHelper lands:
            13 -> {
                PermissionHelper(provider.get() as Context)
                }
            */

            14 -> {
                // Builds the profile preferences store. Its keys are string resources, so changing
                // a resource's text orphans values saved under the old key.
                val context = provider.get() as Context
                val prefsStore = PrefsStore()
                // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
                val sharedPreferences = context.getSharedPreferences("com.exampleapps.profile_preferences", 0)
                prefsStore.preferences = sharedPreferences
                prefsStore.backupDateKey = context.getString(R.string.lib_profile_backupDateKey)
                prefsStore.hasPromoCodeKey = context.getString(R.string.lib_profile_hasPromoCodeKey)
                val isPaidVersionKey = context.getString(R.string.lib_profile_isPaidVersionKey)
                prefsStore.isPaidVersionKey = isPaidVersionKey
                val isFullVersionCheckedKey = context.getString(R.string.lib_profile_isFullVersionCheckedKey)
                prefsStore.isFullVersionCheckedKey = isFullVersionCheckedKey
                // Some keys are set on the store; the others stay in locals and are used only by
                // the move below.
                val referrerUserIdReceivedKey = context.getString(R.string.lib_profile_referrerUserIdReceivedKey)
                prefsStore.authTokenKey = context.getString(R.string.lib_profile_authTokenKey)
                val userIdKey = context.getString(R.string.lib_profile_userIdKey)
                prefsStore.userIdKey = userIdKey
                val invitedUsersCountKey = context.getString(R.string.lib_profile_invitedUsersCountKey)
                prefsStore.invitedUsersCountKey = invitedUsersCountKey
                val shortShareLinkKey = context.getString(R.string.lib_profile_shortShareLinkKey)
                val referrerIdKey = context.getString(R.string.lib_profile_referrerIdKey)
                context.getString(R.string.lib_profile_isPendingReferrerIdKey)
                val isReferrerIdSentKey = context.getString(R.string.lib_profile_isReferrerIdSentKey)
                val isMigrationCompletedKey = context.getString(R.string.lib_profile_isMigrationCompletedKey)
                prefsStore.lastSyncDataTimestampKey = context.getString(R.string.lib_profile_lastSyncDataTimestampKey)
                prefsStore.lastUpdateDataTimestampKey = context.getString(R.string.lib_profile_lastUpdateDataTimestampKey)
                prefsStore.isDataSyncedKey = context.getString(R.string.lib_profile_isDataSyncedKey)

                // One-time move of the old values from the default preferences
                if (!sharedPreferences.getBoolean(isMigrationCompletedKey, false)) {
                    // Each old value is copied only when it differs from its default (true,
                    // non-zero or non-empty), so defaults are never written into the new file.
                    val defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                    defaultSharedPrefs.getBoolean("is_full_version", false).also {
                        if (it) prefsStore.putBoolean(isPaidVersionKey, it)
                    }
                    defaultSharedPrefs.getBoolean("is_full_version_checked", false).also {
                        if (it) prefsStore.putBoolean(isFullVersionCheckedKey, it)
                    }
                    defaultSharedPrefs.getLong("referrer_user_id_received", 0L).also {
                        // putLong and putInt take the value before the key, the reverse of
                        // putBoolean.
                        if (it != 0L) prefsStore.putLong(it, referrerUserIdReceivedKey)
                    }
                    defaultSharedPrefs.getInt("current_user_id", 0).also {
                        if (it != 0) prefsStore.putInt(it, userIdKey)
                    }
                    defaultSharedPrefs.getInt("invited_friends_count", 0).also {
                        if (it != 0) prefsStore.putInt(it, invitedUsersCountKey)
                    }
                    defaultSharedPrefs.getString("short_share_link", "").also {
                        // The share link is written through the preferences editor directly;
                        // apply() saves it asynchronously.
                        if (!it.isNullOrEmpty()) sharedPreferences.edit().putString(shortShareLinkKey, it).apply()
                    }
                    defaultSharedPrefs.getInt("referrer_user_id", 0).also {
                        if (it != 0) prefsStore.putInt(it, referrerIdKey)
                    }
                    defaultSharedPrefs.getBoolean("referrer_user_id_sent", false).also {
                        if (it) prefsStore.putBoolean(isReferrerIdSentKey, it)
                    }
                    // Set after the copies, so if it is never reached the next build repeats the
                    // move, which only copies the same old values again.
                    prefsStore.putBoolean(isMigrationCompletedKey, true)
                }
                // The store is returned whether or not the move ran.
                prefsStore
            }

            15 -> {
                PremiumStatus(provider.get() as ProfileRepository)
            }

            16 -> {
                StringResources(provider.get() as Context)
                }

            17 -> {
                // Gives the same result as else below, so an id meant for another branch still
                // builds a ContextHolder, provided the provider returns a Context.
                ContextHolder(provider.get() as Context)
            }

            /* restored when DataRepository lands:
            18 -> {
                DataRepository(provider.get() as LocalDataSource)
                }
            */

            /* restored when PhotoDao lands:
            19 -> {
                PhotoDao(provider.get() as PhotoSource)
                }
            */

            /* restored when SyncRepository lands:
            20 -> {
                SyncRepository(provider.get() as SyncDataSource)
                }
            */

            21 -> {
                // Building the view model logs a screen_view event at once, so one event is logged
                // per get(), at construction rather than when the screen appears.
                val analyticsManager = provider.get() as AnalyticsManager
                TutorialViewModel().also {
                    val firebaseAnalytics = analyticsManager.firebaseAnalytics
                    val bundle = Bundle().apply {
                        // screen_name and screen_class are the parameters Firebase Analytics reads
                        // for a screen_view event.
                        putString("screen_name", "Tutorial")
                        putString("screen_class", "TutorialFragment")
                    }
                    firebaseAnalytics.logEvent("screen_view", bundle)
                }
            }

            else -> {
                // Reached by ids 7, 8, 12, 13 and 18 to 20, by any id above 21 and by any negative
                // id. The provider must return a Context, or the cast fails.
                ContextHolder(provider.get() as Context)
            }
        }
    }
}
