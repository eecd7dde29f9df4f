package com.vk.api.sdk.auth;

/** The answer of VK's login page. */
public interface VKAuthCallback {
    int AUTH_CANCELED = 1;

    void onLogin(VKAccessToken token);

    void onLoginFailed(int errorCode);
}
