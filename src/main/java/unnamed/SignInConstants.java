/*
 * Builds once, at class load, the SignIn.API descriptor that pairs a new client builder with a new
 * client key, and exposes both the descriptor and the builder.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final ApiInfo API;

    public static final ClientBuilder CLIENT_BUILDER;

    static {
        ApiClientKey clientKey = new ApiClientKey();
        ClientBuilder builder = new ClientBuilder(0);
        CLIENT_BUILDER = builder;
        new Scope(1, "profile");
        new Scope(1, "email");
        API = new ApiInfo("SignIn.API", builder, clientKey);
    }
}
