// Stand-in for Play services' SafeParcelable creators chosen by kind (renamed CreatorFactory); kind 24 reads a FlagsParcelable.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class CreatorFactory<T> implements Parcelable.Creator<T> {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source) {
        // Ignores kind: reads fields 2 to 4 as booleans into a FlagsParcelable and skips the rest.
        int end = ParcelWriter.readObjectEnd(source);
        boolean[] flags = new boolean[3];
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int size = ParcelWriter.fieldSize(source, header);
            int field = header & 0xffff;
            if (field >= 2 && field <= 4) {
                flags[field - 2] = source.readInt() != 0;
            } else {
                source.setDataPosition(source.dataPosition() + size);
            }
        }
        return (T) new FlagsParcelable(flags[0], flags[1], flags[2]);
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) new FlagsParcelable[size];
    }
}
