// Stand-in for Mobile Ads' paid event value parcel (renamed PaidEventInfo).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PaidEventInfo implements Parcelable {
    public static final Parcelable.Creator<PaidEventInfo> CREATOR = new Parcelable.Creator<PaidEventInfo>() {
        @Override
        public PaidEventInfo createFromParcel(Parcel source) {
            return new PaidEventInfo();
        }

        @Override
        public PaidEventInfo[] newArray(int size) {
            return new PaidEventInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields, while the SDK's parcel writes its paid value fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
