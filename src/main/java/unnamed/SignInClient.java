package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public final class SignInClient extends BaseServiceClient {
    public final GoogleSignInOptions signInOptions;

    public SignInClient(Context context, Looper looper, ConnectionSettings settings, GoogleSignInOptions options, ConnectionListener connectionCallbacks, ConnectionListener connectionFailedCallbacks) {
        super(context, looper, 91, settings, connectionCallbacks, connectionFailedCallbacks);
        SignInOptionsBuilder googleSignInOptionsBuilder;

        // settings.scopes must not be null, because isEmpty is called on it below.
        Set<Scope> requiredScopes = (Set<Scope>) settings.scopes;
        if (options != null) {
            googleSignInOptionsBuilder = new SignInOptionsBuilder(options);
        } else {
            googleSignInOptionsBuilder = new SignInOptionsBuilder();
        }

        // Random URL-safe session id without padding or line breaks.
        byte[] bytes = new byte[16];
        RandomSource.RANDOM.nextBytes(bytes);
        // 16 random bytes encode to 22 characters with no padding.
        googleSignInOptionsBuilder.sessionId = Base64.encodeToString(bytes, 11);

        if (!requiredScopes.isEmpty()) {
            for (Scope scope : requiredScopes) {
                // The empty array adds nothing, so each pass adds only the current scope.
                Scope[] scopeArr = new Scope[0];
                googleSignInOptionsBuilder.scopes.add(scope);
                googleSignInOptionsBuilder.scopes.addAll(Arrays.asList(scopeArr));
            }
        }

        if (googleSignInOptionsBuilder.scopes.contains(GoogleSignInOptions.I)) {
            Scope scope = GoogleSignInOptions.H;
            if (googleSignInOptionsBuilder.scopes.contains(scope)) {
                googleSignInOptionsBuilder.scopes.remove(scope);
            }
        }

        // With no account, G is added whenever an ID token is requested. With an account, G is
        // added only if scopes is already non-empty.
        if (googleSignInOptionsBuilder.idTokenRequested && (googleSignInOptionsBuilder.account == null || !googleSignInOptionsBuilder.scopes.isEmpty())) {
            googleSignInOptionsBuilder.scopes.add(GoogleSignInOptions.G);
        }

        // The scopes are copied into a new list, so later changes to the builder do not reach
        // signInOptions.
        this.signInOptions = new GoogleSignInOptions(3,
                new ArrayList(googleSignInOptionsBuilder.scopes),
                googleSignInOptionsBuilder.account,
                googleSignInOptionsBuilder.idTokenRequested,
                googleSignInOptionsBuilder.serverAuthCodeRequested,
                googleSignInOptionsBuilder.forceCodeForRefreshToken,
                googleSignInOptionsBuilder.serverClientId,
                googleSignInOptionsBuilder.hostedDomain,
                googleSignInOptionsBuilder.extensions,
                googleSignInOptionsBuilder.sessionId);
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // When the service lives in the same process, queryLocalInterface returns the local
        // object, and that object is reused if it is already a SignInServiceProxy. Otherwise the
        // binder is wrapped in a new proxy with the same descriptor.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        if (queryLocalInterface instanceof SignInServiceProxy) {
            return (SignInServiceProxy) queryLocalInterface;
        }
        return new SignInServiceProxy(iBinder, "com.google.android.gms.auth.api.signin.internal.ISignInService", (byte) 1);
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
