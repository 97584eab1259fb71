/*
 * Factory that creates a Glide RequestManager from a Glide instance, a lifecycle, a
 * request-manager tree node and a context.
 */
package unnamed;

import android.content.Context;

public interface GlideLoaderFactory {
    com.bumptech.glide.RequestManager build(com.bumptech.glide.Glide factory, com.bumptech.glide.manager.Lifecycle requests, com.bumptech.glide.manager.RequestManagerTreeNode dataClass, Context context);
}
