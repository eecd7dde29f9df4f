package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInStandInActivity;

/**
 * Builds the sign-in intent: it opens the Google Sign-In stand-in (stubs/).
 */
public final class SignInIntents {
    public static final SignInLogger LOGGER = new SignInLogger("GoogleSignInCommon");

    public static Intent createSignInIntent(Context context, GoogleSignInOptions options) {
        LOGGER.debug("getSignInIntent()");
        Intent intent = new Intent(context, SignInStandInActivity.class);
        intent.putExtra("serverClientId", options.serverClientId);
        return intent;
    }
}
