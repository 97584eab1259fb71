/*
 * A parcelable value carrying three boolean flags, built directly or copied from a FlagsOptions.
 * writeToParcel opens an object header, writes each flag as a field with its own id (2, 3, 4) and
 * size 4, then closes the header using the start position the opening call returned. CREATOR comes
 * from CreatorFactory, which the write order above must match.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class FlagsParcelable extends BaseParcelable {
    public static final Parcelable.Creator<FlagsParcelable> CREATOR = new CreatorFactory(24);

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public FlagsParcelable(FlagsOptions fh) {
        this(fh.firstFlag, fh.secondFlag, fh.thirdFlag);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 2, 4);
        // Each boolean is stored as a 4-byte int, 1 or 0, matching the size 4 declared in the
        // preceding field header.
        parcel.writeInt(this.firstFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.secondFlag ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.thirdFlag ? 1 : 0);
        ParcelWriter.finishObjectHeader(start, parcel);
    }

    public FlagsParcelable(boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
    }
}
