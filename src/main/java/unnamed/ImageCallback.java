package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cyvavex.player.ui.DetailChannelActivity;

/**
 * Glide target of the detail screen's logo. Once the logo or its error image is shown the image
 * counts as loaded, which lets the first option start.
 */
public final class ImageCallback extends CustomTarget<Drawable> {
    public final DetailChannelActivity activity;

    public ImageCallback(DetailChannelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Shows the placeholder while loading; imageLoaded is left unchanged.
        activity.channelImage.setImageDrawable(placeholder);
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        activity.channelImage.setImageDrawable(resource);
        // Set on success and on failure alike, so a broken logo does not hold back the first
        // option.
        activity.imageLoaded = true;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        activity.channelImage.setImageDrawable(errorDrawable);
        activity.imageLoaded = true;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Glide requires dropping the resource here, so the placeholder replaces it; imageLoaded
        // stays true.
        activity.channelImage.setImageDrawable(placeholder);
    }
}
