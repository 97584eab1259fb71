/*
 * Wraps one boolean as a Parcelable whose equality and hash depend only on that value, and writes
 * it into the parcel as a single int field inside an object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BooleanParcel extends ParcelableBase {
    public static final Parcelable.Creator<BooleanParcel> CREATOR = new IndexedCreator(8);
    public final boolean value;

    public BooleanParcel(boolean z) {
        // Boxing and then unboxing leaves z unchanged, so value is true exactly when z is.
        this.value = Boolean.valueOf(z).booleanValue();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BooleanParcel)) {
            return false;
        }
        return this.value == ((BooleanParcel) obj).value;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array of the flag, which keeps hashCode consistent with equals,
        // since equals compares only value.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(this.value)});
    }

    @Override // unnamed.ParcelableBase, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here is handed back to finishObjectHeader once field 1 has
        // been written, with true stored as 1 and false as 0.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.value ? 1 : 0);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
