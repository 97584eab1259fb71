// Stand-in for Play services' AbstractSafeParcelable (renamed SafeParcelableBase).
package unnamed;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
