/*
 * Decides whether an ad click may navigate and reports navigation URLs. isNavigationAllowed
 * returns true when neither the source's zza().zzf flag nor the config's zza flag is set, or when
 * navigationAllowed has been set. reportNavigation acts only when one of those two flags is set;
 * it hands the URL to the source if there is one, otherwise it pings each configured URL template.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbzb;
import com.google.android.gms.internal.ads.zzcce;

import java.util.Collections;
import java.util.List;

public final class AdClickHandler {
    public final Context context;
    public final zzcce clickSource;
    public final zzbzb clickConfig;
    public boolean navigationAllowed;

    public AdClickHandler(Context context, zzcce source) {
        this.context = context;
        this.clickSource = source;
        // The config is built with a false flag and an empty template list.
        this.clickConfig = new zzbzb(false, Collections.emptyList());
    }

    public final boolean isNavigationAllowed() {
        zzcce source = this.clickSource;
        // Example: with a null source and the config built by the constructor, this returns true
        // whatever navigationAllowed holds.
        return ((source == null || !source.zza().zzf) && !this.clickConfig.zza) || this.navigationAllowed;
    }

    public final void reportNavigation(String str) {
        zzbzb config = this.clickConfig;
        zzcce source = this.clickSource;
        if ((source != null && source.zza().zzf) || config.zza) {
            // A null URL is reported as an empty string.
            String url = str == null ? "" : str;
            if (source != null) {
                // Once a source exists it takes the report, and template pinging is skipped even
                // when config.zza is set.
                source.zze(url, null, 3);
                return;
            }
            if (config.zza) {
                List list = config.zzb;
                if (list != null) {
                    for (String template : (List<String>) list) {
                        if (!TextUtils.isEmpty(template)) {
                            // The URL is percent-encoded before it replaces every {NAVIGATION_URL}
                            // placeholder, so it stays a single value inside the template URL.
                            String replace = template.replace("{NAVIGATION_URL}", Uri.encode(url));
                            AdUtilities utilities = AdServiceRegistry.instance.utilities;
                            new UrlPinger(this.context, "", replace, null).zzb();
                        }
                    }
                }
            }
        }
    }
}
