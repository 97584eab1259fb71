package com.cyvavex.player.config;

import android.content.Context;

import unnamed.AppContext;
import unnamed.DiskCacheFactory;
import unnamed.FontCallback;
import unnamed.GlideBuilder;
import unnamed.ResourceProvider;

/**
 * Glide module whose only job is to swap the disk cache factory; other builder settings keep their
 * defaults.
 */
public class ApplicationGlideModule extends FontCallback {

    // Replaces the default disk cache with one rooted in the app's own cache directory
    @Override
    public final void configure(Context context, GlideBuilder builder) {
        // The cache directory is resolved from this context before the factory is built, so the
        // factory gets a fixed path.
        AppContext cache = new AppContext(context);
        ResourceProvider source = new ResourceProvider(cache);
        builder.diskCacheFactory = new DiskCacheFactory(source.cacheDir);
    }

}
