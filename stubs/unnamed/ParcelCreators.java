// Stand-in for Play services' SafeParcelable creators (renamed ParcelCreators).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreators {
    public static final Parcelable.Creator<ApiMetadata> API_METADATA = new Parcelable.Creator<ApiMetadata>() {
        @Override
        public ApiMetadata createFromParcel(Parcel source) {
            int end = ParcelWriter.readObjectEnd(source);
            boolean enabled = false;
            while (source.dataPosition() < end) {
                int header = source.readInt();
                int size = ParcelWriter.fieldSize(source, header);
                // Reads only field 2; a generated creator reads every field.
                if ((header & 0xffff) == 2) {
                    enabled = source.readInt() != 0;
                } else {
                    source.setDataPosition(source.dataPosition() + size);
                }
            }
            return new ApiMetadata(null, enabled);
        }

        @Override
        public ApiMetadata[] newArray(int size) {
            return new ApiMetadata[size];
        }
    };

    private ParcelCreators() {
    }
}
