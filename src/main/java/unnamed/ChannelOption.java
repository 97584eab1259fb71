package unnamed;

/**
 * One row of the detail screen's stream options, built from a channel's source.
 */
public final class ChannelOption {
    public String url;
    public String format;
    public String geo;
    public String resolution;
    public String language;
    public boolean broadcasting;
    public boolean numbered;
}
