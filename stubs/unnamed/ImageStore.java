// Stand-in for the Ion instance (image loader) members that the merged classes reach.
package unnamed;

import java.util.Comparator;
import java.util.Hashtable;

public class ImageStore {
    public static final ImageStore shared = new ImageStore();
    public static final Comparator<Object> ORDER = (a, b) -> 0;
    public final ObjectHolder entries = new ObjectHolder(new Hashtable<>(), 0);
    public static final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public static final java.util.concurrent.Executor executor = java.util.concurrent.Executors.newCachedThreadPool();
    // Decoded bitmaps by key (cache) and by resize key (bitmapCache).
    public final ImageCache cache = new ImageCache();
    public final ImageCache bitmapCache = cache;
}
