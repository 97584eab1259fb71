// Stand-in for Play services' SafeParcelWriter/Reader (renamed ParcelWriter): fields as id/size headers.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginObjectHeader(int id, Parcel dest) {
        dest.writeInt(0xffff0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static int beginObject(int id, Parcel dest) {
        return beginObjectHeader(id, dest);
    }

    public static void finishObject(int start, Parcel dest) {
        finishObjectHeader(start, dest);
    }

    public static void endObject(int start, Parcel dest) {
        finishObjectHeader(start, dest);
    }

    /** A string field; a null one is written only when writeNull is set. */
    public static void writeString(Parcel dest, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(dest, id, value, writeNull);
    }

    public static void putString(Parcel dest, int id, String value, boolean writeNull) {
        writeString(dest, id, value, writeNull);
    }

    public static void writeList(Parcel dest, int id, java.util.List values, boolean writeNull) {
        writeTypedList(dest, id, values, writeNull);
    }

    public static void finishObjectHeader(int start, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }

    public static void writeHeader(Parcel dest, int id, int size) {
        dest.writeInt(size << 16 | id);
    }

    public static void writeParcelable(Parcel dest, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(dest, id, 0);
            }
            return;
        }
        int start = beginObjectHeader(id, dest);
        value.writeToParcel(dest, flags);
        finishObjectHeader(start, dest);
    }

    /** A list of parcelables; a null one is written only when writeNull is set. */
    public static void writeTypedList(Parcel dest, int id, java.util.List values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeHeader(dest, id, 0);
            }
            return;
        }
        int start = beginObjectHeader(id, dest);
        dest.writeTypedList(values);
        finishObjectHeader(start, dest);
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int readObjectEnd(Parcel source) {
        // The header word is read and dropped unchecked here, and the end is not bounds-checked,
        // whereas Play services' reader throws a ParseException when the id is not its
        // object-header id or the end falls outside the parcel.
        source.readInt();
        int size = source.readInt();
        return source.dataPosition() + size;
    }

    public static int fieldSize(Parcel source, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? source.readInt() : header >>> 16 & 0xffff;
    }
}
