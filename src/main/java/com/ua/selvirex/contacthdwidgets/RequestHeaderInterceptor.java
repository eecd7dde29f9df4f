/*
 * Adds device and app identification headers to each outgoing OkHttp request and resolves a
 * placeholder Authorization header against a token kept in SharedPreferences. The original request
 * is left untouched; a rebuilt copy goes down the chain.
 */
package com.ua.selvirex.contacthdwidgets;

import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.zalranix.profile.models.ProfileConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestHeaderInterceptor implements Interceptor {

    public final PrefsStore prefsHolder;
    public final ProfileConfig profileConfig;
    public final ContextHolder contextHolder;

    public RequestHeaderInterceptor(PrefsStore prefsHolder, ProfileConfig profileConfig, ContextHolder contextHolder) {
        this.prefsHolder = prefsHolder;
        this.profileConfig = profileConfig;
        this.contextHolder = contextHolder;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Checks.notNullParam("chain", chain);

        final Request originalRequest = chain.request();
        Request.Builder requestBuilder = originalRequest.newBuilder();

        String deviceId = Settings.Secure.getString(contextHolder.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can be missing, and OkHttp rejects a null header value, so "-1" is sent
        // instead.
        if (deviceId == null) {
            deviceId = "-1";
        }
        requestBuilder.addHeader("DeviceId", deviceId);
        requestBuilder.addHeader("AppVersion", profileConfig.getAppVersion());
        requestBuilder.addHeader("AppPackage", profileConfig.getPackageName());

        // Only a value exactly equal to the placeholder triggers substitution; any other
        // Authorization value, including a real token, passes through unchanged.
        final String bearerToken = originalRequest.header("Authorization");

        // The "{auth_token}" placeholder is swapped for the stored token, or dropped when none is saved
        if (bearerToken != null && bearerToken.equals("{auth_token}")) {
            String key = prefsHolder.authTokenKey;
            Checks.notNullParam("key", key);
            SharedPreferences preferences = prefsHolder.preferences;
            String authToken = "";
            String storedToken = preferences.getString(key, "");
            if (storedToken != null) {
                authToken = storedToken;
            }
            if (!TextUtils.isEmpty(authToken)) {
                // header replaces the placeholder rather than adding a second Authorization
                // header; a stored empty string, which is also the default for a missing key,
                // leads to removal instead.
                requestBuilder.header("Authorization", authToken);
            } else {
                requestBuilder.removeHeader("Authorization");
            }
        }

        Request build = requestBuilder.build();
        return chain.proceed(build);
    }
}
