/*
 * Parcelable response carrying a connection result, an optional account-accessor binder, two flags
 * and a version. equals turns each side's binder into an AccountAccessor before comparing it.
 * writeToParcel writes the fields as numbered entries 1 to 5 inside one object header.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResolveAccountResponse extends SafeParcelableBase {

    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ParcelCreator((byte) 3);

    public final ConnectionResult connectionResult;

    public final IBinder accountAccessor;

    public final int version;

    public final boolean saveDefaultAccount;

    public final boolean fromCrossClientAuth;

    public ResolveAccountResponse(int version, IBinder accountAccessor, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClientAuth) {
        this.version = version;
        this.accountAccessor = accountAccessor;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClientAuth = fromCrossClientAuth;
    }

    /**
     * Two responses are equal when their connection results are equal and their accessors are both
     * null or compare equal through CursorUtil.areEqual. The version and both flags are not
     * compared. connectionResult must be non-null on this object, or the call fails.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse other = (ResolveAccountResponse) obj;

        if (!this.connectionResult.equals(other.connectionResult)) {
            return false;
        }

        AccountAccessor otherAccessor = null;
        IBinder binder = this.accountAccessor;
        AccountAccessor accessor;
        // A null binder gives a null accessor. A binder whose local interface is already an
        // AccountAccessor is used as it is. Otherwise the binder is wrapped in a new
        // BinderProxyStub under the same interface name.
        if (binder == null) {
            accessor = null;
        } else {
            int marker = AccountAccessorStub.marker;
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                    : new BinderProxyStub(binder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 2);
        }

        IBinder otherBinder = other.accountAccessor;
        // Converts the other side's binder by the same steps, leaving otherAccessor null when the
        // binder is null.
        if (otherBinder != null) {
            int marker = AccountAccessorStub.marker;
            IInterface localInterface = otherBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            otherAccessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                    : new BinderProxyStub(otherBinder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 2);
        }

        if (!CursorUtil.areEqual(accessor, otherAccessor)) {
            return false;
        }

        return true;
    }

    /**
     * Opens an object header and writes the entries in id order: the version, the accessor binder,
     * the connection result, then each flag. It then closes the header using the position that the
     * opening call returned.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeBinder(parcel, 2, this.accountAccessor);
        ParcelWriter.writeParcelable(parcel, 3, this.connectionResult, flags);
        ParcelWriter.writeHeader(parcel, 4, 4);
        // Each boolean is written as an int, 1 for true and 0 for false.
        parcel.writeInt(this.saveDefaultAccount ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.fromCrossClientAuth ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
