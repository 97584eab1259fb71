// Stand-in for the Mobile Ads SDK's obfuscated mediation adapter creator (com.google.android.gms.internal.ads.zzbtp).
package com.google.android.gms.internal.ads;

public class zzbtp {
}
