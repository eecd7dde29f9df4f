package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

/**
 * STAND-IN for the Google Sign-In screen (Play services can't be had here). It signs in the Google
 * account on the device (AccountManager, type com.google), or the one named by the extra
 * "authAccount", and hands back that account with an id token for it. With no account it answers
 * "cancelled" (12501).
 */
public final class SignInStandInActivity extends Activity {
    /** The id token the stand-in gives an account; the account server stand-in reads it back. */
    public static final String TOKEN_PREFIX = "standin-id-token:";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = getIntent().getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (email == null) {
            Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
            email = accounts.length > 0 ? accounts[0].name : null;
        }
        setResult(email != null ? RESULT_OK : RESULT_CANCELED, resultFor(email));
        finish();
    }

    /** The result intent as Google Sign-In returns it: the account, or a failed status. */
    public static Intent resultFor(String email) {
        Intent data = new Intent();
        if (email == null) {
            data.putExtra("googleSignInStatus", new Status(12501));
        } else {
            data.putExtra("googleSignInAccount", new GoogleSignInAccount(email, TOKEN_PREFIX + email));
            data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        }
        return data;
    }
}
