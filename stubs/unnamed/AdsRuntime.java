// Stand-in for Mobile Ads' runtime singleton (renamed AdsRuntime); ads load nothing.
package unnamed;

import com.google.android.gms.internal.ads.zzcdu;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();

    public final zzcdu settingsProvider = new zzcdu();

    private AdsRuntime() {
    }
}
