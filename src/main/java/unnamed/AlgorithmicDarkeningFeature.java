/*
 * Reports whether algorithmic darkening is available. The framework path needs API 33. The WebView
 * path takes the base class answer, but below API 29 it also requires the installed WebView
 * package to report a leading major version of at least 105. Package info comes from the platform
 * getter from API 26 up, and from WebViewPackageLookup below that.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends WebViewFeatureBase {
    /**
     * Matches the run of digits at the very start of the version name, so "105.0.1" yields "105".
     */
    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isFrameworkSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isWebViewSupported() {
        boolean supported = super.isWebViewSupported();
        // From API 29 up the base answer is returned unchanged, and a base answer of false is
        // never overridden.
        if ((Build.VERSION.SDK_INT < 29) && supported) {
            int state = WebViewPackageLookup.loadState;
            PackageInfo webViewPackageInfo;
            if (Build.VERSION.SDK_INT >= 26) {
                webViewPackageInfo = WebView.getCurrentWebViewPackage();
            } else {
                // Below API 26 the lookup goes through WebViewPackageLookup. Any reflection
                // failure leaves the info null, which makes the method return false.
                webViewPackageInfo = null;
                try {
                    webViewPackageInfo = WebViewPackageLookup.getCurrentWebViewPackage();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                    // package info stays unavailable
                }
            }
            if (webViewPackageInfo != null) {
                Matcher matcher = this.versionPattern.matcher(webViewPackageInfo.versionName);
                // A version name without leading digits fails find() and counts as unsupported.
                // For example 104.x gives false and 105.x gives true.
                boolean isAtLeastM105 = matcher.find() && Integer.parseInt(webViewPackageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
                if (isAtLeastM105) {
                    return true;
                }
            }
            return false;
        }
        return supported;
    }
}
