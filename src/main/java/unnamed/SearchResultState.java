/*
 * Parcelable pair of lists: plain strings and typed parcelables from the fragment library.
 * writeToParcel and the Parcel constructor must keep the same order, strings first, or reading
 * back mixes the lists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SearchResultState implements Parcelable {

    public final ArrayList strings;
    public final ArrayList fragments;

    public SearchResultState(ArrayList list, ArrayList list2) {
        this.strings = list;
        this.fragments = list2;
    }

    public SearchResultState(Parcel parcel) {
        this.strings = parcel.createStringArrayList();
        this.fragments = parcel.createTypedArrayList(androidx.fragment.app.b.CREATOR);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.fragments);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Creation from a Parcel goes through ParcelCreator, chosen by its kind argument.
     */
    public static final Parcelable.Creator<SearchResultState> CREATOR = new ParcelCreator((byte) 4);
}
