// Stand-in for the Cast framework's MediaStatus (renamed MediaStatus); Cast finds no device, so none is ever read.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaStatus implements Parcelable {
    public static final Parcelable.Creator<MediaStatus> CREATOR = new Parcelable.Creator<MediaStatus>() {
        @Override
        public MediaStatus createFromParcel(Parcel source) {
            return new MediaStatus();
        }

        @Override
        public MediaStatus[] newArray(int size) {
            return new MediaStatus[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing; Cast's MediaStatus parcels its fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
