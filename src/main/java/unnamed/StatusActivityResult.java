/*
 * Parcelable holding an activity's request code, result code and result Intent, and reporting a
 * Status derived from the result code. It is written as numbered fields between beginObject and
 * endObject.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusActivityResult extends ParcelableBase implements ResultHolder {
    public static final Parcelable.Creator<StatusActivityResult> CREATOR = new ParcelCreator((byte) 26);

    public final int requestCode;
    public final int resultCode;
    public final Intent data;

    public StatusActivityResult(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status getStatus() {
        // Result code 0, Activity.RESULT_CANCELED, maps to one Status constant, and any other code
        // maps to the other.
        return this.resultCode == 0 ? Status.y : Status.C;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position returned here must be passed to endObject, which closes the object after
        // all fields.
        int headerStart = PlaceholderBuilder.beginObject(parcel, 20293);
        PlaceholderBuilder.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.requestCode);
        PlaceholderBuilder.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.resultCode);
        PlaceholderBuilder.writeParcelable(parcel, 3, this.data, flags);
        PlaceholderBuilder.endObject(parcel, headerStart);
    }
}
