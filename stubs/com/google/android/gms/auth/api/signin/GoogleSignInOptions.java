package com.google.android.gms.auth.api.signin;

import unnamed.SignInConfig;

/**
 * STAND-IN for Google Sign-In's options (Play services can't be had here): the server client id
 * that the id token is asked for.
 */
public final class GoogleSignInOptions implements SignInConfig {
    public final String serverClientId;

    public GoogleSignInOptions(String serverClientId) {
        this.serverClientId = serverClientId;
    }
}
