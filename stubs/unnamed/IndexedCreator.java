// Stand-in for Play services' SafeParcelable creators chosen by kind (renamed IndexedCreator); kind 8 reads a BooleanParcel.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class IndexedCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel source) {
        int end = ParcelWriter.readObjectEnd(source);
        boolean value = false;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int size = ParcelWriter.fieldSize(source, header);
            if ((header & 0xffff) == 1) {
                value = source.readInt() != 0;
            } else {
                source.setDataPosition(source.dataPosition() + size);
            }
        }
        // Skips the ensureAtEnd check that Play services' creators make, which throws
        // ParseException.
        return (T) new BooleanParcel(value);
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) new BooleanParcel[size];
    }
}
