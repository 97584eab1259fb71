// Stand-in for Glide's internal cache folder getter (renamed ResourceProvider): the app's cache directory's image folder.
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;

public final class ResourceProvider {
    public final File cacheDir;

    public ResourceProvider(AppContext app) {
        this.cacheDir = new File(app.context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR);
    }
}
