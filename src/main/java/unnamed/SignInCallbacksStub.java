/*
 * Receives Binder calls for the ISignInCallbacks descriptor and hands sign-in statuses to a
 * SignInPendingResult. onTransact reads the parcel for transaction codes 101 to 103. Kind 0
 * accepts 102 and kind 1 accepts 103, and any other pairing of kind and status code throws
 * UnsupportedOperationException. Unknown codes return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class SignInCallbacksStub extends StubBase implements IInterface {
    public final byte kind;
    public final SignInPendingResult pendingResult;

    public SignInCallbacksStub(SignInPendingResult signInPendingResult, byte b) {
        super("com.google.android.gms.auth.api.signin.internal.ISignInCallbacks", (byte) 1);
        this.kind = b;
        this.pendingResult = signInPendingResult;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        BasePendingResult basePendingResult = this.pendingResult;
        byte b = this.kind;
        if (code == 101) {
            // Parcelables are read in the order the caller wrote them: account first, then status.
            GoogleSignInAccount account = (GoogleSignInAccount) ParcelUtils.readParcelable(data, GoogleSignInAccount.CREATOR);
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            CrashReportUploader.throwUnsupported();
            return false;
        } else if (code == 102) {
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            switch (b) {
                case 0:
                    basePendingResult.e(status);
                    // Writes the no-exception header that the calling proxy reads before any
                    // result, and true marks the call as handled.
                    reply.writeNoException();
                    return true;
                default:
                    throw new UnsupportedOperationException();
            }
        } else if (code != 103) {
            // Codes other than 101, 102 and 103 are left unhandled by returning false.
            return false;
        } else {
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            ParcelUtils.enforceNoDataAvail(data);
            switch (b) {
                case 1:
                    basePendingResult.e(status);
                    reply.writeNoException();
                    return true;
                default:
                    throw new UnsupportedOperationException();
            }
        }
    }
}
