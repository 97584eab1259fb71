// Stand-in for androidx.webkit's boundary interface to the WebView APK statics; never reached here.
package org.chromium.support_lib_boundary;

public interface StaticsBoundaryInterface {
}
