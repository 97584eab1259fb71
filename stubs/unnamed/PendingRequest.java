// Stand-in for Ion's BitmapFetcher (renamed PendingRequest): a bitmap load waiting for its size or turn.
package unnamed;

public class PendingRequest {
    public String bitmapKey;
    public String downloadKey;
    public int resizeWidth;
    public int resizeHeight;
    public SourceConfig request;
    public boolean animate;
    public Object entry;
    public int width;
    public int height;
    public Object cacheKey;
    public Object requestKey;
    public Object source;
    public Object options;
    public boolean started;

    /** Whether the store can take one more load now. */
    public static boolean canSchedule(ImageStore store) {
        return store != null;
    }

    public void start() {
        started = true;
    }
}
