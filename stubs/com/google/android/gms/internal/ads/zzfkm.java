// Stand-in for the Google Mobile Ads internal that builds an ad error (code, message, cause).
package com.google.android.gms.internal.ads;

public final class zzfkm {
    public final int code;
    public final String message;
    public final zzfkm cause;

    public zzfkm(int code, String message, zzfkm cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    public static zzfkm zzd(int code, String message, zzfkm cause) {
        return new zzfkm(code, message, cause);
    }
}
