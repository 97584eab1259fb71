// Stand-in for Play services' SafeParcelWriter (renamed SafeParcelWriter).
package unnamed;

import android.os.Parcel;

public final class SafeParcelWriter {
    private SafeParcelWriter() {
    }

    public static int beginObjectHeader(int id, Parcel dest) {
        return ParcelWriter.beginObjectHeader(id, dest);
    }

    public static void finishObjectHeader(int start, Parcel dest) {
        ParcelWriter.finishObjectHeader(start, dest);
    }

    public static void writeFieldHeader(Parcel dest, int id, int size) {
        ParcelWriter.writeHeader(dest, id, size);
    }

    /** A string field; a null one is written only when writeNull is set. */
    public static void writeString(Parcel dest, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                ParcelWriter.writeHeader(dest, id, 0);
            }
            return;
        }
        int start = ParcelWriter.beginObjectHeader(id, dest);
        dest.writeString(value);
        ParcelWriter.finishObjectHeader(start, dest);
    }

    public static void writeParcelable(Parcel dest, int id, android.os.Parcelable value, int flags, boolean writeNull) {
        ParcelWriter.writeParcelable(dest, id, value, flags, writeNull);
    }
}
