// Stand-in for the Mobile Ads SDK's preloader of one ad format: it loads nothing and reports it.
package unnamed;

import android.content.Context;

public class AdLoader {
    public final AdFormat format;
    public boolean loaded = false;

    public AdLoader(Context context, AdFormat format) {
        this.format = format;
        AdLog.logInfo("No " + format + " ad loaded: no ad network is available.");
    }
}
