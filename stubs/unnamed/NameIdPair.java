// Stand-in for Play services' StringToIntConverter.zaa entry (renamed NameIdPair): a name with its id.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class NameIdPair implements Parcelable {
    public static final Parcelable.Creator<NameIdPair> CREATOR = new Parcelable.Creator<NameIdPair>() {
        @Override
        public NameIdPair createFromParcel(Parcel source) {
            return new NameIdPair(source.readString(), source.readInt());
        }

        @Override
        public NameIdPair[] newArray(int size) {
            return new NameIdPair[size];
        }
    };

    public final String name;
    public final int id;

    public NameIdPair(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name and then the id as plain parcel values, unlike Play services, which writes
     * this entry as a versioned SafeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(id);
    }
}
