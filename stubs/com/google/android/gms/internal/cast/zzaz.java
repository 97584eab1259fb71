// Stand-in for the Cast internal helper that reads a map from a bundle.
package com.google.android.gms.internal.cast;

import android.os.Bundle;

public final class zzaz {
    public static Object zza(Bundle bundle, String key) {
        return bundle == null ? null : bundle.get(key);
    }
}
