package unnamed;

import java.net.URL;

/**
 * An endpoint for {@code fetchJson}: the URL it reads.
 */
public final class UrlProvider {
    /**
     * The URL is set once, so another endpoint needs a new UrlProvider.
     */
    public final URL url;

    public UrlProvider(URL url) {
        this.url = url;
    }
}
