/*
 * Exposes typed app settings that are read by key from FirebaseConfig, each key paired with a
 * fallback value. The Firebase-backed implementation registers every enum default in one map, sets
 * a one-hour minimum fetch interval, then starts an asynchronous fetch-and-activate whose
 * completion only flips a flag. Object getters read a JSON string and parse it with the
 * JsonConverter, using the enum's own default text when the string is empty. The version checks
 * compare the parsed version codes against a fixed threshold of 3187.
 */
package com.ua.selvirex.contacthdwidgets.network

import com.google.gson.annotations.SerializedName
import com.ua.selvirex.contacthdwidgets.BuildFlags
import com.ua.selvirex.contacthdwidgets.FirebaseConfig
import com.ua.selvirex.contacthdwidgets.JsonConverter
import com.ua.selvirex.contacthdwidgets.RemoteConfigSettings
import com.ua.selvirex.contacthdwidgets.SharedPreferenceManager

import java.util.concurrent.TimeUnit

interface RemoteConfigManager {

    data class Sale(
        @SerializedName("id") val id: Int,
        @SerializedName("active") val active: Boolean = false,
        @SerializedName("bannerUrl") val bannerUrl: String = ""
    )

    data class AppVersion(
        @SerializedName("versionName") val versionName: String,
        @SerializedName("versionCode") val versionCode: Int
    )

    /**
     * Each entry pairs a remote key with the fallback that init registers in the shared defaults
     * map.
     */
    enum class BooleanConfigKey(val key: String, val defaultValue: Boolean) {
        EXAMPLE_BOOLEAN("exampleBoolean", false);
    }

    /**
     * Defaults are JSON text, so the sale and version getters can parse them the same way as
     * remote values.
     */
    enum class ConfigKey(val key: String, val defaultValue: String) {
        SALE(
            key = "sale",
            defaultValue = """{
                "id": 0,
                "active": false,
                "bannerUrl": ""
            }"""
        ),
        LAST_APP_VERSION(
            key = "lastAppVersion",
            defaultValue = """{
                "versionName": "5.9.3",
                "versionCode": 3187
            }"""
        ),
        MIN_APP_VERSION(
            key = "minAppVersion",
            defaultValue = """{
                "versionName": "0.0.0",
                "versionCode": 0
            }"""
        )
    }

    fun getBoolean(param: BooleanConfigKey): Boolean
    fun getString(param: ConfigKey): String

    val lastAppVersion: AppVersion
    val minAppVersion: AppVersion
    val sale: Sale

    val isFetchCompleted: Boolean
    val isNewVersionAvailable: Boolean
    val isNewVersionRequired: Boolean

    class FirebaseRemoteConfigManager(
        private val gson: JsonConverter,
        private val settings: SharedPreferenceManager
    ) : RemoteConfigManager {

        /**
         * Set to true only when the fetch task completes. Success and failure both set it, because
         * the task result is never inspected.
         */
        override var isFetchCompleted = false
        private var firebaseConfig: FirebaseConfig
        /**
         * Keys from both enums share this single map.
         */
        private val defaults = hashMapOf<String, Any>()

        init {
            firebaseConfig = FirebaseConfig.getInstance()
            ConfigKey.entries.forEach {
                defaults[it.key] = it.defaultValue
            }
            BooleanConfigKey.entries.forEach {
                defaults[it.key] = it.defaultValue
            }
            // Fetch settings and defaults are applied before the fetch starts.
            firebaseConfig.setConfigSettingsAsync(
                RemoteConfigSettings.Builder().apply {
                    setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(1))
                }.build()
            )
            firebaseConfig.setDefaultsAsync(defaults)
            // The fetch is asynchronous, so the constructor returns before it finishes.
            firebaseConfig.fetchAndActivate()
                .addOnCompleteListener { task ->
                    isFetchCompleted = true
                }
        }

        override fun getBoolean(param: BooleanConfigKey): Boolean {
            return firebaseConfig.getBoolean(param.key)
        }

        override fun getString(param: ConfigKey): String {
            return firebaseConfig.getString(param.key)
        }

        /**
         * Each access reads and parses the string again. An empty string falls back to the default
         * JSON (id 0, inactive).
         */
        override val sale: Sale
            get() {
                val string = getString(ConfigKey.SALE)
                return if (string.isEmpty()) gson.fromJson(
                    ConfigKey.SALE.defaultValue,
                    Sale::class.java
                ) else gson.fromJson(string, Sale::class.java)
            }

        override val lastAppVersion: AppVersion
            get() {
                val string = getString(ConfigKey.LAST_APP_VERSION)
                return if (string.isEmpty()) gson.fromJson(
                    ConfigKey.LAST_APP_VERSION.defaultValue,
                    AppVersion::class.java
                ) else gson.fromJson(string, AppVersion::class.java)
            }

        override val minAppVersion: AppVersion
            get() {
                val string = getString(ConfigKey.MIN_APP_VERSION)
                return if (string.isEmpty()) gson.fromJson(
                    ConfigKey.MIN_APP_VERSION.defaultValue,
                    AppVersion::class.java
                ) else gson.fromJson(string, AppVersion::class.java)
            }

        /**
         * Requires an APK build. With the default lastAppVersion, 3187 > 3187 is false, so only a
         * remote versionCode above 3187 makes this true.
         */
        override val isNewVersionAvailable: Boolean
            get() = BuildFlags.IS_APK_APP && (lastAppVersion.versionCode > 3187)

        /**
         * With the default minAppVersion (code 0) this is false. A remote versionCode of 3200
         * would make it true.
         */
        override val isNewVersionRequired: Boolean
            get() = minAppVersion.versionCode > 3187
    }
}
