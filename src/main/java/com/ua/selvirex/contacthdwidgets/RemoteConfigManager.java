/*
 * Wraps Firebase Remote Config. The constructor builds a default map from the string and boolean
 * key lists, applies a one-hour minimum fetch interval, stores the defaults, and then starts a
 * fetch whose task chain ends in a completion listener that is given this manager. getString and
 * getBoolean check the activated config first, then the defaults, and finally log the miss and
 * return an empty string or false. The sale and app-version getters parse JSON strings into model
 * objects, falling back to built-in JSON when the value is empty, and the two version checks
 * compare parsed version codes against 3223.
 */
package com.ua.selvirex.contacthdwidgets;

import android.util.Log;

import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager$AppVersion;
import com.ua.selvirex.contacthdwidgets.network.RemoteConfigManager$Sale;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigManager implements RemoteConfigManager2 {
    public final ServerGson jsonParser;

    public final FirebaseRemoteConfig remoteConfig;

    /**
     * Filled only in the constructor, where every value is turned into a string before being
     * handed to Remote Config as the default config.
     */
    public final HashMap defaultValues;

    public final AccountStore taskExecutor;

    /**
     * Starts false; isFetchCompleted reports it unchanged.
     */
    public boolean fetchCompleted;

    public RemoteConfigManager(ServerGson jsonParser, AccountStore taskExecutor) {
        this.jsonParser = jsonParser;
        this.taskExecutor = taskExecutor;
        this.defaultValues = new HashMap<>();
        FirebaseRemoteConfig firebaseRemoteConfig = ((RemoteConfigProvider) ReleasableView.getInstance().get(RemoteConfigProvider.class)).getRemoteConfig();
        Intrinsics.o("getInstance(...)", firebaseRemoteConfig);
        this.remoteConfig = firebaseRemoteConfig;
        KeyList keyList = RemoteConfigStringKey.keys;
        keyList.getClass();
        // Each string key contributes its own key and its own default value.
        SequenceIterator sequenceIterator = new SequenceIterator(0, keyList);
        while (sequenceIterator.hasNext()) {
            RemoteConfigStringKey remoteConfigStringKey = (RemoteConfigStringKey) sequenceIterator.next();
            this.defaultValues.put(remoteConfigStringKey.key, remoteConfigStringKey.defaultValue);
        }
        KeyList keyList2 = RemoteConfigBooleanKey.keys;
        keyList2.getClass();
        // Every boolean key writes false under the single name "exampleBoolean", so however many
        // boolean keys exist, the map ends up with one boolean entry.
        SequenceIterator sequenceIterator2 = new SequenceIterator(0, keyList2);
        while (sequenceIterator2.hasNext()) {
            ((RemoteConfigBooleanKey) sequenceIterator2.next()).getClass();
            this.defaultValues.put("exampleBoolean", Boolean.FALSE);
        }

        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        FirebaseRemoteConfig config = this.remoteConfig;
        ConfigSettingsBuilder settingsBuilder = new ConfigSettingsBuilder();
        settingsBuilder.minimumFetchInterval = ConfigRuntime.DEFAULT_FETCH_INTERVAL;
        // One hour is 3600 seconds; that replaces the default interval set just above, and the
        // check below rejects a negative interval.
        long toSeconds = TimeUnit.HOURS.toSeconds(1L);
        if (toSeconds < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. "
                    + toSeconds + " is an invalid argument");
        }
        settingsBuilder.minimumFetchInterval = toSeconds;
        // A fresh settings object copies only the interval before being applied through a
        // TaskCallable.
        ConfigSettingsBuilder settings = new ConfigSettingsBuilder();
        settings.minimumFetchInterval = settingsBuilder.minimumFetchInterval;
        Tasks.c(config.b, new TaskCallable(config, 5, settings));

        // Remote Config defaults are stored as strings: Boolean.FALSE becomes "false", and byte
        // arrays are decoded with the platform charset.
        HashMap<String, String> defaultsMap = new HashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.defaultValues.entrySet()) {
            if (entry.getValue() instanceof byte[]) {
                defaultsMap.put((String) entry.getKey(), new String((byte[]) entry.getValue()));
            } else {
                defaultsMap.put((String) entry.getKey(), entry.getValue().toString());
            }
        }

        try {
            DefaultsConfigBuilder defaultsBuilder = DefaultsConfig.newBuilder();
            defaultsBuilder.configs = new JSONObject(defaultsMap);
            DefaultsConfig defaultsConfig = defaultsBuilder.build();
            config.e.put(defaultsConfig).onSuccessTask(directExecutor, new ResultCallback(8));
        } catch (JSONException jSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", jSONException);
            Tasks.j(null);
        }

        ConfigRuntime runtime = config.f;
        // The stored interval is read under a seconds key, falling back to the default interval,
        // and is passed to FetchTask.
        long cacheExpirationMillis = runtime.settings.store.getLong("minimum_fetch_interval_in_seconds",
                ConfigRuntime.DEFAULT_FETCH_INTERVAL);
        // The headers are copied so that adding the fetch-type header does not change the
        // runtime's own header map.
        HashMap customHeaders = new HashMap(runtime.headers);

        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");

        // The fetch result passes through a ResultCallback and then a FetchCallback, and the final
        // addOnCompleteListener runs whether the chain succeeds or fails.
        runtime.fetcher.get()
                .continueWithTask(runtime.fetchKey,
                        new FetchTask(runtime, cacheExpirationMillis, customHeaders))
                .onSuccessTask(directExecutor, new ResultCallback(9))
                .onSuccessTask(config.b,
                        new FetchCallback(config))
                .addOnCompleteListener(new ErrorConsumer(7, this));
    }

    @Override
    public final boolean getBoolean(RemoteConfigBooleanKey param) {
        Intrinsics.p("param", param);
        ConfigHandler handler = this.remoteConfig.g;
        Pattern falsePattern = ConfigHandler.FALSE_PATTERN;
        Pattern truePattern = ConfigHandler.TRUE_PATTERN;
        ConfigCache activatedCache = handler.activatedCache;
        String value = ConfigHandler.getStringFromCache(activatedCache, "exampleBoolean");
        if (value != null) {
            if (truePattern.matcher(value).matches()) {
                handler.callListeners("exampleBoolean", activatedCache.getContainer());
                return true;
            }
            if (falsePattern.matcher(value).matches()) {
                handler.callListeners("exampleBoolean", activatedCache.getContainer());
                return false;
            }
        }
        // Fall back to the default config when the activated one has no usable value
        String defaultValue = ConfigHandler.getStringFromCache(handler.defaultsCache, "exampleBoolean");
        if (defaultValue != null) {
            // Unlike the activated branch, a hit in the defaults notifies no listeners.
            if (truePattern.matcher(defaultValue).matches()) {
                return true;
            }
            if (falsePattern.matcher(defaultValue).matches()) {
                return false;
            }
        }
        // This is reached when neither cache holds a string matching either pattern; an activated
        // value like "maybe" falls through to the defaults first.
        ConfigHandler.logMissingValue("exampleBoolean", "Boolean");
        return false;
    }

    @Override
    public final String getString(RemoteConfigStringKey param) {
        Intrinsics.p("param", param);
        String key = param.key;
        ConfigHandler handler = this.remoteConfig.g;
        ConfigCache activatedCache = handler.activatedCache;
        String value = ConfigHandler.getStringFromCache(activatedCache, key);
        if (value != null) {
            handler.callListeners(key, activatedCache.getContainer());
        } else {
            value = ConfigHandler.getStringFromCache(handler.defaultsCache, key);
            if (value == null) {
                ConfigHandler.logMissingValue(key, "String");
                value = "";
            }
        }
        return value;
    }

    @Override
    public final boolean isFetchCompleted() {
        return this.fetchCompleted;
    }

    @Override
    public final RemoteConfigManager$Sale getSale() {
        String string = getString(RemoteConfigStringKey.SALE);
        if (string.length() == 0) {
            Object parsedSale = this.jsonParser.fromJson("{\n                \"id\": 0,\n                \"active\": false,\n                \"bannerUrl\": \"\"\n            }", RemoteConfigManager$Sale.class);
            Intrinsics.k(parsedSale);
            return (RemoteConfigManager$Sale) parsedSale;
        }

        Object parsedSale2 = this.jsonParser.fromJson(string, RemoteConfigManager$Sale.class);
        Intrinsics.k(parsedSale2);
        return (RemoteConfigManager$Sale) parsedSale2;
    }

    @Override
    public final boolean isNewVersionRequired() {
        return getMinAppVersion().getVersionCode() > 3223;
    }

    @Override
    public final RemoteConfigManager$AppVersion getMinAppVersion() {
        String string = getString(RemoteConfigStringKey.MIN_APP_VERSION);
        if (string.length() == 0) {
            Object parsedAppVersion = this.jsonParser.fromJson("{\n                \"versionName\": \"0.0.0\",\n                \"versionCode\": 0\n            }", RemoteConfigManager$AppVersion.class);
            Intrinsics.k(parsedAppVersion);
            return (RemoteConfigManager$AppVersion) parsedAppVersion;
        }

        Object parsedAppVersion2 = this.jsonParser.fromJson(string, RemoteConfigManager$AppVersion.class);
        Intrinsics.k(parsedAppVersion2);
        return (RemoteConfigManager$AppVersion) parsedAppVersion2;
    }

    @Override
    public final RemoteConfigManager$AppVersion getLastAppVersion() {
        String string = getString(RemoteConfigStringKey.LAST_APP_VERSION);
        if (string.length() == 0) {
            Object parsedAppVersion = this.jsonParser.fromJson("{\n                \"versionName\": \"7.2.6\",\n                \"versionCode\": 3223\n            }", RemoteConfigManager$AppVersion.class);
            Intrinsics.k(parsedAppVersion);
            return (RemoteConfigManager$AppVersion) parsedAppVersion;
        }

        Object parsedAppVersion2 = this.jsonParser.fromJson(string, RemoteConfigManager$AppVersion.class);
        Intrinsics.k(parsedAppVersion2);
        return (RemoteConfigManager$AppVersion) parsedAppVersion2;
    }

    @Override
    public final boolean isNewVersionAvailable() {
        return getLastAppVersion().getVersionCode() > 3223;
    }
}
