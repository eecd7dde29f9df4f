package com.vk.api.sdk.auth;

/** A VK session: the signed-in user and the token requests carry. */
public final class VKAccessToken {
    public final String userId;
    public final String accessToken;

    public VKAccessToken(String userId, String accessToken) {
        this.userId = userId;
        this.accessToken = accessToken;
    }
}
