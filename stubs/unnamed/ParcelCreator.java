// Stand-in for Play services' SafeParcelable creators chosen by kind (renamed ParcelCreator); kind 18 reads an IntParcelable.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        int end = ParcelWriter.readObjectEnd(source);
        int value = 0;
        while (source.dataPosition() < end) {
            int header = source.readInt();
            int size = ParcelWriter.fieldSize(source, header);
            if ((header & 0xffff) == 2) {
                value = source.readInt();
            } else {
                source.setDataPosition(source.dataPosition() + size);
            }
        }
        // Has no end check, while SafeParcelReader throws a ParseException when reading runs past
        // the object's end.
        return new IntParcelable(value);
    }

    @Override
    public Object[] newArray(int size) {
        return new IntParcelable[size];
    }
}
