// Stand-in for Volley's Cache.Entry (renamed CacheEntry).
package unnamed;

public class CacheEntry {
    public String etag;
    public long lastModified;
    // The disk cache entry's parts (DiskLruCache.Entry).
    public Object currentEditor;
    public boolean readable;
    public java.io.File[] dirtyFiles;
}
