/*
 * Wraps one int so it can travel in an Android Parcel, written as a framed object that holds a
 * single field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntParcelable extends SafeParcelableBase {
    public static final Parcelable.Creator<IntParcelable> CREATOR;
    public final int value;

    static {
        CREATOR = (Parcelable.Creator) new ParcelCreator(18);
    }

    public IntParcelable(final int value) {
        this.value = value;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The value returned by beginObject must be handed to finishObject once the fields are
        // written.
        final int header = ParcelWriter.beginObject(20293, parcel);
        // Declares field 2 just before its int value is written.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        ParcelWriter.finishObject(header, parcel);
    }
}
