// Stand-in for Ion's cache key builder (renamed CacheKeys).
package unnamed;

public final class CacheKeys {
    private CacheKeys() {
    }

    public static String createKey(ImageRequest request, int width, int height, Object options) {
        return KeyHasher.hash(request + "resize=" + width + "," + height + (options != null ? options : ""));
    }
}
