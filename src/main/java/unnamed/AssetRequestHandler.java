package unnamed;

/**
 * Path handler of the asset loader that answers from the app's assets folder.
 */
public final class AssetRequestHandler {
    public final AssetFileOpener opener;

    /**
     * The opener is kept as given and not checked for null here.
     */
    public AssetRequestHandler(AssetFileOpener opener) {
        this.opener = opener;
    }
}
