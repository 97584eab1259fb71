// Stand-in for a Mobile Ads video event parcel (renamed EventPayload).
package unnamed;

import android.os.Parcelable;

public interface EventPayload extends Parcelable {
}
