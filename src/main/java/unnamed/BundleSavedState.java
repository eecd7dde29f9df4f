/*
 * Carries a Bundle through parceling on top of the parent's saved state. The parcel constructor
 * reads the parent's fields and then the bundle, and writeToParcel writes them in that same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends ParcelableState {
    public static final Parcelable.Creator<BundleSavedState> CREATOR = new StateCreator((byte) 8);

    public Bundle bundle;

    public BundleSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // This must come after the super call so the read order matches the write order in
        // writeToParcel.
        bundle = parcel.readBundle(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeBundle(bundle);
    }

    public BundleSavedState(Parcelable superState) {
        super(superState);
    }
}
