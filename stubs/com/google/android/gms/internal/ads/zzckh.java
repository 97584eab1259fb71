// Stand-in for a Mobile Ads obfuscated class (com.google.android.gms.internal.ads.zzckh); ads load nothing.
package com.google.android.gms.internal.ads;

public class zzckh {
}
