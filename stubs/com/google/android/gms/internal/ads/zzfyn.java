// Stand-in for the Mobile Ads SDK's obfuscated handler (com.google.android.gms.internal.ads.zzfyn).
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class zzfyn extends Handler {
    public zzfyn(Looper looper) {
        super(looper);
    }
}
