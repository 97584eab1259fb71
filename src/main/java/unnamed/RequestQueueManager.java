package unnamed;

/**
 * The name the detail screen uses for {@link ContentHelper}'s Volley request queue.
 */
public final class RequestQueueManager {
    /**
     * Returns the shared ContentHelper; this class holds no state.
     */
    public static ContentHelper getInstance() {
        return ContentHelper.getInstance();
    }
}
