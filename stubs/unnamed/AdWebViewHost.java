// Stand-in for the Google Mobile Ads view that hosts an ad page in a web view.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

public class AdWebViewHost {
    public Context context;
    public WebView webView;
    public String baseUrl;
    public AdEventSink adListener;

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
