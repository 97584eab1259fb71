package unnamed;

import android.content.Context;

public interface GlideLoaderFactory {
    /**
     * Builds an ImageRequestManager from Glide and its lifecycle and tree parts.
     */
    ImageRequestManager build(com.bumptech.glide.a factory, ImageLifecycle requests, ImageRequestTreeNode dataClass, Context context);
}
