// Stand-in for Mobile Ads' renamed URL pinger; ads are not rebuilt, so it pings nothing.
package unnamed;

import android.content.Context;

import java.util.Map;

public class UrlPinger {
    public final Context context;
    public final String userAgent;
    public final String url;

    public UrlPinger(Context context, String userAgent, String url, Map headers) {
        this.context = context;
        this.userAgent = userAgent;
        this.url = url;
    }

    public void zzb() {
    }
}
