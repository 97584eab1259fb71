package unnamed;

/**
 * Which programme guide a lookup reads.
 */
public enum EpgType {
    /**
     * Each value names its own guide download and log prefix.
     */
    TV,
    RADIO
}
