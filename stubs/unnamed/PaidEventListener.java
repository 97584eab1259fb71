// Stand-in for Mobile Ads' IOnPaidEventListener (renamed PaidEventListener).
package unnamed;

import android.os.IInterface;

public interface PaidEventListener extends IInterface {
    void onPaidEvent(PaidEventInfo event);
}
