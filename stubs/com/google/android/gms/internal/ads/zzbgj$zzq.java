// Stand-in for Mobile Ads' obfuscated tri-state enum (com.google.android.gms.internal.ads.zzbgj$zzq): only the members the code names.
package com.google.android.gms.internal.ads;

public enum zzbgj$zzq {
    ENUM_FALSE,
    ENUM_TRUE
}
