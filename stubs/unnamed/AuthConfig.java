// Stand-in for the renamed supabase-kt helper that names a request's URL in errors (AuthConfig).
package unnamed;

import android.net.Uri;

public final class AuthConfig {
    private AuthConfig() {
    }

    public static String describeUrl(Uri url) {
        return url.toString();
    }
}
