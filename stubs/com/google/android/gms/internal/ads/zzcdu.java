// Stand-in for Mobile Ads' obfuscated settings provider (com.google.android.gms.internal.ads.zzcdu).
package com.google.android.gms.internal.ads;

import unnamed.AdSettings;
import unnamed.AdSettingsImpl;

public class zzcdu {
    private final AdSettings settings = new AdSettingsImpl();

    /** The ad settings. */
    public AdSettings zzo() {
        return settings;
    }
}
