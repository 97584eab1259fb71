// Stand-in for androidx.webkit's WebViewCompat package lookup (renamed WebViewPackageLookup).
package unnamed;

import android.content.pm.PackageInfo;
import java.lang.reflect.InvocationTargetException;

public final class WebViewPackageLookup {
    /** Load state of the WebView provider. */
    public static int loadState;

    private WebViewPackageLookup() {
    }

    /** The loaded WebView package, read from the framework's WebViewFactory. */
    public static PackageInfo getCurrentWebViewPackage()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        return (PackageInfo) Class.forName("android.webkit.WebViewFactory").getMethod("getLoadedPackageInfo").invoke(null);
    }
}
