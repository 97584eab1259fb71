// Stand-in for the Google Mobile Ads listener of an ad web view (remote ad events).
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzfkm;

public interface AdEventSink {
    /** The ad failed to load with this error. */
    void zzd(zzfkm error) throws RemoteException;

    /** The ad failed to load with this error code. */
    void zzc(int errorCode) throws RemoteException;

    /** The ad was resized. */
    void zzf() throws RemoteException;

    /** The ad was clicked. */
    void zzh() throws RemoteException;

    /** The ad left the application. */
    void zze() throws RemoteException;
}
