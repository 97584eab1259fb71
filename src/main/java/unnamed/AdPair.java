/*
 * Holds a zzchb and a zzcfw together as an immutable pair, both fields fixed once by the
 * constructor.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcfw;
import com.google.android.gms.internal.ads.zzchb;

public final class AdPair {
    public final zzchb first;
    public final zzcfw second;

    public AdPair(zzchb first, zzcfw second) {
        this.first = first;
        this.second = second;
    }
}
