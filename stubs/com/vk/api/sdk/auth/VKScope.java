package com.vk.api.sdk.auth;

/** The rights the app asks VK for. */
public enum VKScope {
    FRIENDS, PHOTOS, OFFLINE
}
