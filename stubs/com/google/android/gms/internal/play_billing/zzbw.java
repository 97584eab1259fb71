// Stand-in for Play Billing's internal immutable list (zzk empty, zzj copy).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class zzbw {
    public final List<Object> items;

    public zzbw(Collection<?> items) {
        this.items = Collections.unmodifiableList(new ArrayList<Object>(items));
    }

    public static zzbw zzk() {
        return new zzbw(Collections.emptyList());
    }

    public static zzbw zzj(Collection<?> items) {
        return new zzbw(items);
    }
}
