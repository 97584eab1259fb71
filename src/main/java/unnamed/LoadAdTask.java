package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** Puts a banner into its container and requests its ad, once the container is laid out. */
public final class LoadAdTask implements Runnable {
    public final AdManager adManager;
    public final Context context;
    public final FrameLayout container;
    public final BannerAdView adView;

    public LoadAdTask(AdManager adManager, Context context, FrameLayout container, BannerAdView adView) {
        this.adManager = adManager;
        this.context = context;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void run() {
        // Clears the container first: a view with a parent cannot be added again, and the
        // container holds one banner even if this runs twice.
        container.removeAllViews();
        container.addView(adView);
        // The ad is requested only once the view is attached.
        adView.loadAd();
    }
}
