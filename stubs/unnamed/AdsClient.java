// Stand-in for the Mobile Ads SDK's client singleton holding its feature flags.
package unnamed;

import com.google.android.gms.internal.ads.zzbhe;

public class AdsClient {
    public static final AdsClient instance = new AdsClient();
    public final zzbhe flags = new zzbhe();
}
