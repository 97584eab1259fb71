// Stand-in for the Google Mobile Ads view that hosts an ad page in a web view.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AdWebViewHost {
    public final Context context;
    public final WebView webView;
    public final String baseUrl;
    public AdEventSink adListener;

    public AdWebViewHost(Context context, WebView webView, String baseUrl) {
        this.context = context;
        this.webView = webView;
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** Sets the web view's height in pixels; 0 collapses the ad. */
    public void setHeight(int height) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        if (params != null) {
            params.height = height;
            webView.setLayoutParams(params);
        }
    }
}
