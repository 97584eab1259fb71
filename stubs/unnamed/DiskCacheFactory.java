// Stand-in for Glide's disk LRU cache factory over a fixed folder (renamed DiskCacheFactory).
package unnamed;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public class DiskCacheFactory extends DiskLruCacheFactory {
    public DiskCacheFactory(File folder) {
        super(folder.getPath(), DiskCache.Factory.DEFAULT_DISK_CACHE_SIZE);
    }
}
