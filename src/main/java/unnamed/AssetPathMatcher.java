package unnamed;

/**
 * One route of the asset loader: https requests on the authority whose path starts with the
 * prefix go to the handler.
 */
public final class AssetPathMatcher {
    /**
     * Host a request must carry for this route to apply.
     */
    public final String authority;
    public final String pathPrefix;
    public final AssetRequestHandler handler;

    /**
     * Fields are stored as given; none is checked for null here.
     */
    public AssetPathMatcher(String authority, String pathPrefix, AssetRequestHandler handler) {
        this.authority = authority;
        this.pathPrefix = pathPrefix;
        this.handler = handler;
    }
}
