package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** Holder of an ad row; the ad, once loaded, is shown in container. */
public final class AdViewHolder extends ViewHolderBase {
    public FrameLayout container;
    public NativeAd ad;

    public AdViewHolder(View itemView) {
        super(itemView);
    }

    public final void bindAd(NativeAd ad) {
        this.ad = ad;
        // Makes the row visible and keeps the ad; container is not touched here.
        itemView.setVisibility(View.VISIBLE);
    }
}
