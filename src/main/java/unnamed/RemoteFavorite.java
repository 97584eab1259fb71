package unnamed;

/**
 * One channel row pulled from the cloud: its kind ("TV" or "RADIO") and channel slug.
 */
public final class RemoteFavorite {
    public final String kind;
    public final String channelId;

    /**
     * channelId holds the channel slug.
     */
    public RemoteFavorite(String kind, String channelId) {
        this.kind = kind;
        this.channelId = channelId;
    }
}
