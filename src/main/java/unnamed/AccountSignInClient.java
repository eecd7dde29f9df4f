package unnamed;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * The Google Sign-In client, on the sign-in stand-in (stubs/): its options and context, which
 * intent it signs in with, and sign-out.
 */
public final class AccountSignInClient {
    /** Mode 4 asks for the plain sign-in intent (see ProfileActivity.startGoogleSignIn). */
    public static final int MODE_PLAIN = 4;

    public final Context context;
    public final SignInConfig options;

    public AccountSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public final int implementationMode() {
        return MODE_PLAIN;
    }

    /** The stand-in keeps no session of its own: signing out leaves nothing to clear. */
    public final void signOut() {
    }
}
