// Stand-in for Glide's post-API-24 network callback (renamed DefaultNetworkCallback).
package unnamed;

import android.net.ConnectivityManager;

public class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final Object owner;
    public final int kind;

    public DefaultNetworkCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
