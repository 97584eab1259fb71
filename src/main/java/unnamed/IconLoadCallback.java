/*
 * Glide listener for a channel row's logo. It sets iconLoaded only when the holder is still bound
 * to the item it was created for. A recycled row now showing another channel is left untouched.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Logo load of a channel row (kind 0): marks the logo loaded if the row still shows that channel. */
public final class IconLoadCallback implements RequestListener<Drawable> {
    public final int kind;
    public final ChannelItemHolder holder;
    public final ChannelSourceItem item;

    public IconLoadCallback(int kind, ChannelItemHolder holder, ChannelSourceItem item) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false leaves the failure to Glide's normal handling, such as showing an error
        // drawable.
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // This is an identity check: a holder rebound while the load was running holds a different
        // boundItem.
        if (holder.boundItem == item) {
            holder.iconLoaded = true;
        }
        // Returning false lets Glide put the image into the target as usual.
        return false;
    }
}
