package unnamed;

/**
 * Callback interface for H5 ad events.
 */
public interface AdsEventListener {
    /**
     * Receives each H5 ad event as its raw string payload, unparsed.
     */
    void onH5AdsEvent(String payload);
}
