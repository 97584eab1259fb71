package unnamed;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

/** Result of an ad load; kind 2 is an ad row of the channel lists, cached by its position; kind 4 a banner of the detail screen. */
public final class AdLoadCallback {
    public final int kind;
    public final Object target;
    public final Object holder;
    public final int position;
    public final AdViewHolder adHolder;

    /**
     * For kind 2, position is the ad row's adapter position, which serves as the cache key.
     */
    public AdLoadCallback(Object target, Object holder, int position, AdViewHolder adHolder, int kind) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
        this.position = position;
        this.adHolder = adHolder;
    }

    /** Kind 4: a banner of the detail screen (no guide, or a guide ad row); holder is its container. */
    public AdLoadCallback(int kind, Object target, View container) {
        // Kind 4 has no ad holder and no position (-1).
        this(target, container, -1, null, kind);
    }

    /**
     * Meant for kind 2 only: target must be a ChannelListAdapter and adHolder must be set.
     */
    public final void onAdLoaded(NativeAd ad) {
        ((ChannelListAdapter) target).adCache.put(position, ad);
        adHolder.bindAd(ad);
    }

    /** An ad row without an ad stays empty. */
    public final void onAdFailedToLoad(String message) {
        // Kind 4 hides the banner's container; kind 2 empties and hides the ad row's container.
        if (kind == 4) {
            ((View) holder).setVisibility(View.GONE);
            return;
        }
        // Earlier ad views are removed before hiding, so a reused row keeps no old ad.
        adHolder.container.removeAllViews();
        adHolder.container.setVisibility(View.GONE);
    }
}
