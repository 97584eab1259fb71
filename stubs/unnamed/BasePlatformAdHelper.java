// Stand-in for Mobile Ads' renamed per-API-level platform helper base: only the members the code names.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.zzbgd;
import com.google.android.gms.internal.ads.zzbgj$zzq;
import com.google.android.gms.internal.ads.zzcjw;
import com.google.android.gms.internal.ads.zzckh;
import com.google.android.gms.internal.ads.zzejf;

public abstract class BasePlatformAdHelper {
    public abstract zzbgj$zzq isMobileDataEnabled(Context context, TelephonyManager telephonyManager);

    public abstract void createNotificationChannel2(Context context);

    public abstract boolean isChannelBlocked(Context context);

    public abstract Intent getNotificationSettingsIntent(Activity activity);

    public abstract zzcjw createWebView(zzckh context, zzbgd size, boolean flag, zzejf tracker);
}
