package unnamed;

/**
 * Immutable holder that keeps a player config, a header source and a format together.
 */
public final class SessionComponents {
    public final PlayerConfig config;
    public final HeaderSource headers;
    public final FormatInfo format;

    public SessionComponents(PlayerConfig config, HeaderSource headers, FormatInfo format) {
        this.config = config;
        this.headers = headers;
        this.format = format;
    }
}
