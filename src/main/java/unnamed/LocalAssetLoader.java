package unnamed;

import java.util.List;

/**
 * Serves local files to a web view under https://appassets.androidplatform.net: each matcher maps
 * an authority and path prefix to a handler (the WebViewAssetLoader of androidx.webkit).
 */
public final class LocalAssetLoader {
    /**
     * Local files are served under this host over https.
     */
    public static final String DEFAULT_DOMAIN = "appassets.androidplatform.net";

    public final List<AssetPathMatcher> matchers;

    public LocalAssetLoader(List<AssetPathMatcher> matchers) {
        this.matchers = matchers;
    }
}
