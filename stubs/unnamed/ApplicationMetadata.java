// Stand-in for the Cast framework's ApplicationMetadata (renamed ApplicationMetadata); Cast finds no device, so none is ever read.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApplicationMetadata implements Parcelable {
    public static final Parcelable.Creator<ApplicationMetadata> CREATOR = new Parcelable.Creator<ApplicationMetadata>() {
        @Override
        public ApplicationMetadata createFromParcel(Parcel source) {
            return new ApplicationMetadata();
        }

        @Override
        public ApplicationMetadata[] newArray(int size) {
            return new ApplicationMetadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing, unlike Cast, so nothing round-trips.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
