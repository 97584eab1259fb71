package unnamed;

import java.io.Serializable;

/**
 * One way to play a channel: its type (m3u8, mpd, youtube, web, web_embed, twitch, EXT ...), its
 * URL and the optional geo, resolution and language notes.
 */
public final class StreamOption implements Serializable {
    /**
     * Fields are mutable and the class is Serializable, so any field added must be serializable
     * too.
     */
    public String type;
    public String url;
    public String geo;
    public String resolution;
    public String language;

    /**
     * Values are stored as given, without checks.
     */
    public StreamOption(String type, String url, String geo, String resolution, String language) {
        this.type = type;
        this.url = url;
        this.geo = geo;
        this.resolution = resolution;
        this.language = language;
    }
}
