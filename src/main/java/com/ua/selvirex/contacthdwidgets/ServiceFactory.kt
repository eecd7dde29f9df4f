package com.ua.selvirex.contacthdwidgets

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalranix.contactswidget.R
// restored when AppDatabase lands: import com.ua.selvirex.contacthdwidgets.data.db.AppDatabase
import java.util.BitSet

/**
 * Builds one dependency per switchId; every branch reads its single input from provider, and any
 * switchId outside 0 to 21 falls through to ContextHolder.
 */
class ServiceFactory(
    val provider: ContextProvider,
    val switchId: Int
) : ServiceMarker {

    /**
     * The source argument is ignored; only provider and switchId are kept.
     */
    constructor(source: Any?, provider: ContextProvider, switchId: Int) : this(provider, switchId)

    override fun get(): Any? {
        return when (switchId) {
            // restored when AppDatabase lands: branch 0
            //            0 -> {
            //                // Builds the Room database by hand
            //                val context = provider.get() as Context
            //                val applicationContext = context.applicationContext
            //                if ("contact_hd_widgets".isBlank()) {
            //                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
            //                }
            //                val builder = DatabaseBuilder(applicationContext)
            //                builder.addMigrations(AppDatabase.MIGRATION_9)
            //                builder.addMigrations(AppDatabase.MIGRATION_8)
            //                builder.addMigrations(AppDatabase.MIGRATION_7)
            //                builder.addMigrations(AppDatabase.MIGRATION_6)
            //                builder.addMigrations(AppDatabase.MIGRATION_5)
            //                builder.addMigrations(AppDatabase.MIGRATION_4)
            //                builder.addMigrations(AppDatabase.MIGRATION_3)
            //                builder.addMigrations(AppDatabase.MIGRATION_2)
            //                builder.addMigrations(AppDatabase.MIGRATION_1)
            //                builder.requireMigration = false
            //                builder.allowDestructiveMigrationOnDowngrade = true

            //                val queryExecutor = builder.queryExecutor
            //                // Executor fallback: if neither executor is set, both use the shared IO executor;
            //                // if only one is set, it also serves as the other, so both are always non-null
            //                // below.
            //                if (queryExecutor == null && builder.transactionExecutor == null) {
            //                    val ioExecutor = TaskExecutors.ioExecutor
            //                    builder.transactionExecutor = ioExecutor
            //                    builder.queryExecutor = ioExecutor
            //                } else if (queryExecutor != null && builder.transactionExecutor == null) {
            //                    builder.transactionExecutor = queryExecutor
            //                } else if (queryExecutor == null) {
            //                    builder.queryExecutor = builder.transactionExecutor
            //                }

            //                // A version cannot be both a manual migration endpoint and a destructive fallback
            //                // start, so any overlap fails before the database is built.
            //                val migrationStartAndEndVersions = builder.migrationStartAndEndVersions
            //                val migrationsNotRequiredFrom = builder.migrationsNotRequiredFrom
            //                if (migrationStartAndEndVersions != null) {
            //                    for (version in migrationStartAndEndVersions) {
            //                        if (migrationsNotRequiredFrom.contains(version)) {
            //                            throw IllegalArgumentException(
            //                                "Inconsistency detected. A Migration was supplied to addMigration(Migration... migrations) that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(int... startVersions). Start version: $version"
            //                            )
            //                        }
            //                    }
            //                }

            //                val openHelperFactory = OpenHelperFactory(11)
            //                if (builder.autoCloseTimeout > 0L) {
            //                    throw IllegalArgumentException("Required value was null.")
            //                }
            //                // Journal mode 1 is resolved to 3 or 2 below; only the resolved value goes into
            //                // the configuration.
            //                var journalMode = builder.journalMode
            //                if (journalMode == 0) {
            //                    throw NullPointerException()
            //                }
            //                val builderContext = builder.context
            //                // Automatic journal mode: write-ahead logging unless the device is low on RAM
            //                if (journalMode == 1) {
            //                    val manager = builderContext.getSystemService("activity") as? ActivityManager
            //                    journalMode = if (manager != null && !manager.isLowRamDevice) 3 else 2
            //                }
            //                val configQueryExecutor = builder.queryExecutor
            //                    ?: throw IllegalArgumentException("Required value was null.")
            //                val configTransactionExecutor = builder.transactionExecutor
            //                    ?: throw IllegalArgumentException("Required value was null.")
            //                val requireMigration = builder.requireMigration
            //                val allowDestructiveMigrationOnDowngrade = builder.allowDestructiveMigrationOnDowngrade
            //                val migrationContainer = builder.migrationContainer
            //                val callbacks = builder.callbacks
            //                val typeConverters = builder.typeConverters
            //                val autoMigrationSpecs = builder.autoMigrationSpecs
            //                val configuration = DatabaseConfiguration(
            //                    builderContext,
            //                    openHelperFactory,
            //                    migrationContainer,
            //                    callbacks,
            //                    journalMode,
            //                    configQueryExecutor,
            //                    configTransactionExecutor,
            //                    requireMigration,
            //                    allowDestructiveMigrationOnDowngrade,
            //                    migrationsNotRequiredFrom,
            //                    typeConverters,
            //                    autoMigrationSpecs
            //                )

            //                // Loads the generated <Name>_Impl class
            //                val fullPackage = AppDatabase::class.java.getPackage()!!.name
            //                // Derives the generated class name from the package-relative name, for example
            //                // com.ua.selvirex.contacthdwidgets.data.db.AppDatabase gives "AppDatabase", so
            //                // implName is "AppDatabase_Impl", loaded as
            //                // com.ua.selvirex.contacthdwidgets.data.db.AppDatabase_Impl.
            //                var canonicalName = AppDatabase::class.java.canonicalName!!
            //                if (fullPackage.length != 0) {
            //                    // The +1 also drops the dot after the package.
            //                    canonicalName = canonicalName.substring(fullPackage.length + 1)
            //                }
            //                // A nested class such as Outer.Inner becomes Outer_Inner_Impl.
            //                val implName = canonicalName.replace('.', '_') + "_Impl"
            //                val instance = try {
            //                    val implClass = Class.forName(
            //                        if (fullPackage.length == 0) implName else "$fullPackage.$implName",
            //                        true,
            //                        AppDatabase::class.java.classLoader
            //                    )
            //                    implClass.getDeclaredConstructor().newInstance()
            //                } catch (e: ClassNotFoundException) {
            //                    throw RuntimeException("Cannot find implementation for ${AppDatabase::class.java.canonicalName}. $implName does not exist")
            //                } catch (e: IllegalAccessException) {
            //                    throw RuntimeException("Cannot access the constructor ${AppDatabase::class.java.canonicalName}")
            //                } catch (e: InstantiationException) {
            //                    throw RuntimeException("Failed to create an instance of ${AppDatabase::class.java.canonicalName}")
            //                }
            //                val database = instance as AppDatabase
            //                val invalidationTracker = database.invalidationTracker
            //                val autoMigrationSpecMap = database.autoMigrationSpecs
            //                database.internalOpenHelper = database.createOpenHelper(configuration)

            //                // Marks which provided specs were matched, so leftovers can be rejected after the
            //                // loop.
            //                val usedAutoMigrationSpecs = BitSet()
            //                for (spec in database.getRequiredAutoMigrationSpecs()) {
            //                    var foundIndex = -1
            //                    // Scans from the end, so if several provided specs fit a required type, the
            //                    // last one added wins.
            //                    for (index in autoMigrationSpecs.indices.reversed()) {
            //                        if (spec.isAssignableFrom(autoMigrationSpecs[index].javaClass)) {
            //                            usedAutoMigrationSpecs.set(index)
            //                            foundIndex = index
            //                            break
            //                        }
            //                    }
            //                    if (foundIndex < 0) {
            //                        throw IllegalArgumentException("A required auto migration spec (${spec.canonicalName}) is missing in the database configuration.")
            //                    }
            //                    autoMigrationSpecMap.put(spec, autoMigrationSpecs[foundIndex])
            //                }
            //                // Every provided spec must match some required type; an extra one is an error
            //                // rather than being ignored.
            //                for (index in autoMigrationSpecs.indices.reversed()) {
            //                    if (!usedAutoMigrationSpecs.get(index)) {
            //                        throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
            //                    }
            //                }

            //                // Auto migrations are only added where no manual migration covers the same versions
            //                for (migration in database.getAutoMigrations(autoMigrationSpecMap)) {
            //                    val startVersion = migration.startVersion
            //                    val endVersion = migration.endVersion
            //                    val migrations = migrationContainer.migrations
            //                    // Migrations are keyed by start version, then by end version; a missing start
            //                    // version means no manual migration exists.
            //                    val containsKey = if (migrations.containsKey(startVersion)) {
            //                        (migrations[startVersion] ?: emptyMap()).containsKey(endVersion)
            //                    } else {
            //                        false
            //                    }
            //                    if (!containsKey) {
            //                        migrationContainer.addMigration(migration)
            //                    }
            //                }

            //                AppDatabase.unwrapOpenHelper(PrepackagedOpenHelper::class.java, database.getOpenHelper())
            //                AppDatabase.unwrapOpenHelper(AutoClosingOpenHelper::class.java, database.getOpenHelper())
            //                // Write-ahead logging is turned on only when the resolved journal mode is 3.
            //                val writeAheadLoggingEnabled = configuration.journalMode == 3
            //                database.getOpenHelper().setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
            //                database.callbacks = configuration.callbacks
            //                database.internalQueryExecutor = configuration.queryExecutor
            //                database.internalTransactionExecutor = TransactionExecutor(configuration.transactionExecutor)

            //                // Same matching rules as the auto migration specs: the last matching instance
            //                // wins, and an unused provided converter throws.
            //                val usedTypeConverters = BitSet()
            //                for ((daoClass, converterClasses) in database.getRequiredTypeConverters()) {
            //                    for (converter in converterClasses) {
            //                        var foundIndex = -1
            //                        for (index in typeConverters.indices.reversed()) {
            //                            if (converter.isAssignableFrom(typeConverters[index].javaClass)) {
            //                                usedTypeConverters.set(index)
            //                                foundIndex = index
            //                                break
            //                            }
            //                        }
            //                        if (foundIndex < 0) {
            //                            throw IllegalArgumentException("A required type converter ($converter) for ${daoClass.canonicalName} is missing in the database configuration.")
            //                        }
            //                        database.typeConverters.put(converter, typeConverters[foundIndex])
            //                    }
            //                }
            //                for (index in typeConverters.indices.reversed()) {
            //                    if (!usedTypeConverters.get(index)) {
            //                        throw IllegalArgumentException("Unexpected type converter ${typeConverters[index]}. Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.")
            //                    }
            //                }
            //                database
            //            }

            1 -> {
                BillingManager(provider.get() as Context)
            }

            // restored when AppDatabase lands: branch 2
            //            2 -> {
            //                // Branches 2 to 6 each take a DAO from the AppDatabase handed in by provider.
            //                val database = provider.get() as AppDatabase
            //                val dao = database.contactInfoDao()
            //                IntentUtils.checkProvided(dao)
            //                dao
            //            }

            // restored when AppDatabase lands: branch 3
            //            3 -> {
            //                val database = provider.get() as AppDatabase
            //                val dao = database.simCardPhoneDao()
            //                IntentUtils.checkProvided(dao)
            //                dao
            //            }

            // restored when AppDatabase lands: branch 4
            //            4 -> {
            //                val database = provider.get() as AppDatabase
            //                val dao = database.userDao()
            //                IntentUtils.checkProvided(dao)
            //                dao
            //            }

            // restored when AppDatabase lands: branch 5
            //            5 -> {
            //                val database = provider.get() as AppDatabase
            //                val dao = database.widgetClickActionDao()
            //                IntentUtils.checkProvided(dao)
            //                dao
            //            }

            // restored when AppDatabase lands: branch 6
            //            6 -> {
            //                val database = provider.get() as AppDatabase
            //                val dao = database.widgetDao()
            //                IntentUtils.checkProvided(dao)
            //                dao
            //            }

            // restored when SimCardPhoneRepository lands: branch 7
            //            7 -> {
            //                SimCardPhoneRepository(provider.get() as SimCardPhoneDao)
            //            }

            // restored when ContactDao lands: branch 8
            //            8 -> {
            //                ContactDao(provider.get() as WidgetClickActionDao)
            //            }

            9 -> {
                AnalyticsManager(provider.get() as FirebaseAnalytics)
            }

            // restored when PhotoCacheManager lands: branch 10
            //            10 -> {
            //                PhotoCacheManager(provider.get() as Context)
            //            }

            11 -> {
                DualSimManager(provider.get() as Context)
            }

            // restored when FileManager lands: branch 12
            //            12 -> {
            //                FileManager(provider.get() as Context)
            //            }

            // restored when PermissionHelper lands: branch 13
            //            13 -> {
            //                PermissionHelper(provider.get() as Context)
            //            }

            14 -> {
                val context = provider.get() as Context
                val prefsStore = PrefsStore()
                // Mode 0 is Context.MODE_PRIVATE.
                val sharedPreferences = context.getSharedPreferences("com.exampleapps.profile_preferences", 0)
                prefsStore.preferences = sharedPreferences
                prefsStore.backupDateKey = context.getString(R.string.lib_profile_backupDateKey)
                prefsStore.hasPromoCodeKey = context.getString(R.string.lib_profile_hasPromoCodeKey)
                val isPaidVersionKey = context.getString(R.string.lib_profile_isPaidVersionKey)
                prefsStore.isPaidVersionKey = isPaidVersionKey
                val isFullVersionCheckedKey = context.getString(R.string.lib_profile_isFullVersionCheckedKey)
                prefsStore.isFullVersionCheckedKey = isFullVersionCheckedKey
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
                    val defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
                    // Only values that differ from their defaults (false, 0, empty) are copied, so
                    // unset old entries leave the new store untouched.
                    defaultSharedPrefs.getBoolean("is_full_version", false).also {
                        if (it) prefsStore.putBoolean(isPaidVersionKey, it)
                    }
                    defaultSharedPrefs.getBoolean("is_full_version_checked", false).also {
                        if (it) prefsStore.putBoolean(isFullVersionCheckedKey, it)
                    }
                    defaultSharedPrefs.getLong("referrer_user_id_received", 0L).also {
                        // putLong and putInt take the value first and the key second, unlike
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
                        // The share link is written straight to the preferences file, not through
                        // prefsStore.
                        if (!it.isNullOrEmpty()) sharedPreferences.edit().putString(shortShareLinkKey, it).apply()
                    }
                    defaultSharedPrefs.getInt("referrer_user_id", 0).also {
                        if (it != 0) prefsStore.putInt(it, referrerIdKey)
                    }
                    defaultSharedPrefs.getBoolean("referrer_user_id_sent", false).also {
                        if (it) prefsStore.putBoolean(isReferrerIdSentKey, it)
                    }
                    prefsStore.putBoolean(isMigrationCompletedKey, true)
                }
                prefsStore
            }

            15 -> {
                PremiumStatus(provider.get() as ProfileRepository)
            }

            // restored when StringResources lands: branch 16
            //            16 -> {
            //                StringResources(provider.get() as Context)
            //            }

            17 -> {
                ContextHolder(provider.get() as Context)
            }

            // restored when DataRepository lands: branch 18
            //            18 -> {
            //                DataRepository(provider.get() as LocalDataSource)
            //            }

            // restored when PhotoDao lands: branch 19
            //            19 -> {
            //                PhotoDao(provider.get() as PhotoSource)
            //            }

            // restored when SyncRepository lands: branch 20
            //            20 -> {
            //                SyncRepository(provider.get() as SyncDataSource)
            //            }

            21 -> {
                val analyticsManager = provider.get() as AnalyticsManager
                // Each new TutorialViewModel is paired with a screen_view bundle naming the
                // Tutorial screen and TutorialFragment class.
                TutorialViewModel().also {
                    val firebaseAnalytics = analyticsManager.firebaseAnalytics
                    val bundle = Bundle().apply {
                        putString("screen_name", "Tutorial")
                        putString("screen_class", "TutorialFragment")
                    }
                    firebaseAnalytics.logEvent("screen_view", bundle)
                }
            }

            else -> {
                // Any other switchId yields a ContextHolder.
                ContextHolder(provider.get() as Context)
            }
        }
    }
}
