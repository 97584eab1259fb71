/*
 * Defines two shared Api constants, each with its own name string and ClientBuilder argument; the
 * static block reads AuthProxyApi.PROXY_API and creates a zbl when this class loads.
 */
package unnamed;

import com.google.android.gms.internal.auth_api.zbl;

public abstract class AuthApiConstants {
    public static final Api CREDENTIALS_API = new Api("Auth.CREDENTIALS_API", new ClientBuilder(3), new ApiImpl());
    public static final Api GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API", new ClientBuilder(4), new ApiImpl());

    static {
        Api api = AuthProxyApi.PROXY_API;
        new zbl();
    }
}
