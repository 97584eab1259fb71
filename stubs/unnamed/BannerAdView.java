// Stand-in for com.google.android.gms.ads.AdView: an empty view that never receives an ad.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // Never loads anything, unlike the real AdView, which requests an ad.
        AdLog.logInfo("No banner ad for " + adUnitId + ": no ad network is available.");
    }
}
