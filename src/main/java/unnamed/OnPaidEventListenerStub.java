/*
 * Binder-side stub for the IOnPaidEventListener interface of the Google Mobile Ads SDK, registered
 * under that descriptor string. Incoming transactions are dispatched by code in zzdd. asInterface
 * turns an IBinder into a PaidEventListener, returning the local object in the same process and a
 * proxy otherwise.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbct;
import com.google.android.gms.internal.ads.zzbcu;

public final class OnPaidEventListenerStub extends zzbct implements PaidEventListener {

    @Override
    public final boolean zzf() {
        return true;
    }

    @Override
    public final boolean zzdd(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 parses a PaidEventInfo from the parcel and writes an empty success reply. Code 2
        // replies with the int 1. Unknown codes return false, so the transaction is reported as
        // unhandled.
        switch (code) {
            case 1:
                zzbcu.zzb(data, PaidEventInfo.CREATOR);
                zzbcu.zzh(data);
                reply.writeNoException();
                return true;
            case 2:
                reply.writeNoException();
                reply.writeInt(1);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onPaidEvent(PaidEventInfo event) {
    }

    public OnPaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    public static PaidEventListener asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
            return iInterface instanceof PaidEventListener ? (PaidEventListener) iInterface : new PaidEventListenerProxy(binder);
        }
    }
}
