// Stand-in for a Mobile Ads obfuscated class (com.google.android.gms.internal.ads.zzejf); ads load nothing.
package com.google.android.gms.internal.ads;

public class zzejf {
}
