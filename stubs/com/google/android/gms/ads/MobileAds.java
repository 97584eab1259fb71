// Stand-in for com.google.android.gms.ads.MobileAds.
package com.google.android.gms.ads;

import unnamed.MobileAdsManager;

public class MobileAds {
    /** Marks the SDK as started once initialization ran (the obfuscated tail of MobileAds.initialize). */
    public static void a() {
        MobileAdsManager.getInstance().isInitialized = true;
    }
}
