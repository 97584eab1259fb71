// Stand-in for Play services' SafeParcelable (renamed SafeParcel).
package unnamed;

import android.os.Parcelable;

public interface SafeParcel extends Parcelable {
}
