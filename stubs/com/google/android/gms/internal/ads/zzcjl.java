// Stand-in for the Mobile Ads SDK's obfuscated ad web view (com.google.android.gms.internal.ads.zzcjl).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public interface zzcjl {
    ViewGroup.LayoutParams getLayoutParams();

    ViewParent getParent();

    /** The web view's context. */
    Object zzK();

    /** The web view as a view. */
    View zzE();

    /** Marks the web view as detached for an overlay. */
    void zzag(boolean detached);
}
