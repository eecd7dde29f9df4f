package com.ua.selvirex.contacthdwidgets;

import com.zalranix.profile.models.events.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * The OkHttp authenticator of the account client (kind 25; the body stands in
 * ProfileInstallerCallbacks.authenticate, a merged class of library internals that stays out).
 */
public final class RequestAuthenticator implements Authenticator {
    public final int kind;

    public RequestAuthenticator(int kind) {
        this.kind = kind;
    }

    /**
     * Every auth challenge posts a LogoutEvent, and returning null tells OkHttp not to retry, so
     * the failed response goes back to the caller.
     */
    @Override
    public final Request authenticate(Route route, Response response) {
        EventBus.getDefault().post(new LogoutEvent());
        return null;
    }
}
