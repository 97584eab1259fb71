// Stand-in for Play services' SafeParcelable creators chosen by kind (renamed TypedCreator); kind 16 reads an IdMapping.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class TypedCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public TypedCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind yields an IdMapping, end unchecked; each real creator builds its own class and
     * checks the end.
     */
    @Override
    public T createFromParcel(Parcel source) {
        int end = ParcelWriter.readObjectEnd(source);
        int version = 0;
        ArrayList pairs = new ArrayList();
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int size = ParcelWriter.fieldSize(source, header);
            int start = source.dataPosition();
            if ((header & 0xffff) == 1) {
                version = source.readInt();
            } else if ((header & 0xffff) == 2) {
                pairs = source.createTypedArrayList(NameIdPair.CREATOR);
            }
            source.setDataPosition(start + size);
        }
        return (T) new IdMapping(pairs, version);
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) new IdMapping[size];
    }
}
