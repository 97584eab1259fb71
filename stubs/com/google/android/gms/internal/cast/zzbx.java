// Stand-in for the Cast framework's obfuscated media-router helper (com.google.android.gms.internal.cast.zzbx).
package com.google.android.gms.internal.cast;

public class zzbx {
}
