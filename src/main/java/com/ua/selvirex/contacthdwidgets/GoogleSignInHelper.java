package com.ua.selvirex.contacthdwidgets;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.zalranix.profile.models.ProfileConfig;

import unnamed.AccountSignInClient;
import unnamed.CompletionListener;

/**
 * Google sign-in for the account screen: the client (asking for an id token for the config's
 * client id) and the listener of the sign-in under way.
 */
public final class GoogleSignInHelper {
    public final Context context;
    public final AccountSignInClient signInClient;
    public CompletionListener callback;

    public GoogleSignInHelper(Context context, ProfileConfig config) {
        this.context = context;
        this.signInClient = new AccountSignInClient(context, new GoogleSignInOptions(config.getGoogleClientId()));
    }
}
