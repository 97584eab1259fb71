// Stand-in for Firebase Auth's SafeParcelable base of its token types (renamed ParcelableToken).
package unnamed;

import android.os.Parcelable;

public interface ParcelableToken extends Parcelable {
}
