package unnamed;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.zzbgd;
import com.google.android.gms.internal.ads.zzbgj$zzq;
import com.google.android.gms.internal.ads.zzbhe;
import com.google.android.gms.internal.ads.zzcjw;
import com.google.android.gms.internal.ads.zzckh;
import com.google.android.gms.internal.ads.zzcla;
import com.google.android.gms.internal.ads.zzejf;

public class PlatformAdHelper extends BasePlatformAdHelper {
    @Override
    public final zzbgj$zzq isMobileDataEnabled(Context context, TelephonyManager telephonyManager) {
        // Without the network-state permission, data is reported as disabled and the telephony
        // manager is not queried.
        return AdUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") ? telephonyManager.isDataEnabled() ? zzbgj$zzq.ENUM_TRUE : zzbgj$zzq.ENUM_FALSE : zzbgj$zzq.ENUM_FALSE;
    }

    @Override
    public final void createNotificationChannel2(Context context) {
        // The runtime is prepared first because the channel's importance is read from its flag
        // settings.
        AdRuntime.ensureReady();
        NotificationChannel a = NotificationChannels.create((Integer) AdSettings.instance.flags.zzd(zzbhe.zzjO));
        ChannelCompat.configure(a);
        context.getSystemService(NotificationManager.class).createNotificationChannel(a);
    }

    @Override
    public final boolean isChannelBlocked(Context context) {
        NotificationChannel c = ChannelCompat.findChannel(context.getSystemService(NotificationManager.class));
        // Importance 0 means the user turned the channel off. A channel that does not exist is not
        // counted as blocked.
        return c != null && c.getImportance() == 0;
    }

    @Override
    public final Intent getNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        // The package extra scopes the settings screen to this app's notifications.
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        return intent;
    }

    @Override
    public final zzcjw createWebView(zzckh zzckhVar, zzbgd zzbgdVar, boolean z, zzejf zzejfVar) {
        return new zzcla(zzckhVar, zzbgdVar, z, zzejfVar);
    }
}
