// Stand-in for androidx.webkit's ApiFeature (renamed WebViewFeatureBase): a WebView feature checked on the framework and on the WebView package.
package unnamed;

public abstract class WebViewFeatureBase {
    public final String publicName;
    public final String internalName;

    public WebViewFeatureBase(String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public abstract boolean isFrameworkSupported();

    /** The stand-in has no WebView provider that reports features, so none is supported. */
    public boolean isWebViewSupported() {
        return false;
    }
}
