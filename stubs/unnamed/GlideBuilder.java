// Stand-in for Glide's GlideBuilder as its modules see it (renamed): the options FontCallback hands on.
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;

public class GlideBuilder {
    public DiskCache.Factory diskCacheFactory;
}
