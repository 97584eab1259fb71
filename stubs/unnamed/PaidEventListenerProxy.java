// Stand-in for Mobile Ads' IOnPaidEventListener proxy (renamed PaidEventListenerProxy); ads load nothing, so no event is sent.
package unnamed;

import android.os.IBinder;

public final class PaidEventListenerProxy implements PaidEventListener {
    public final IBinder remote;

    public PaidEventListenerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void onPaidEvent(PaidEventInfo event) {
    }
}
