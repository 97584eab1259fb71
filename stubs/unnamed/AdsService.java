// Stand-in for the Mobile Ads SDK's remote manager interface (IMobileAdsSettingManager).
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbtp;

public interface AdsService {
    void setInitListener(InitCompleteListener listener) throws RemoteException;

    void setAdapterCreator(zzbtp creator) throws RemoteException;

    void setRequestConfiguration(RequestConfigurationParcel parcel) throws RemoteException;
}
