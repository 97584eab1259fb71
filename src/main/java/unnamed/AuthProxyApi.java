/*
 * Builds the shared proxy API descriptor once, at class load, from fresh options and a factory
 * created with 5.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzbt;

public abstract class AuthProxyApi {
    public static final ApiWrapper PROXY_API;

    static {
        ProxyApiOptions proxyApiOptions = new ProxyApiOptions();
        PROXY_API = new ApiWrapper("Auth.PROXY_API", new ApiFactory(5), proxyApiOptions);
        new zzbt();
    }
}
