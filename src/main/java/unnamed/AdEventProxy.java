/*
 * Forwards playback events across a binder: each method gets a parcel from zza() and sends it with
 * zzda under a fixed code, 1 for an event payload written into the parcel, and 2 to 5 for the
 * play, pause, end and stop notifications with no payload.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.zzbcs;
import com.google.android.gms.internal.ads.zzbcu;

public final class AdEventProxy extends zzbcs implements AdEventChannel {
    public AdEventProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }

    @Override
    public final void onEvent(EventPayload payload) {
        Parcel parcel = zza();
        zzbcu.zzc(parcel, payload);
        zzda(1, parcel);
    }

    @Override
    public final void notifyPlay() {
        zzda(2, zza());
    }

    @Override
    public final void notifyPause() {
        zzda(3, zza());
    }

    @Override
    public final void notifyEnd() {
        zzda(4, zza());
    }

    @Override
    public final void notifyStop() {
        zzda(5, zza());
    }
}
