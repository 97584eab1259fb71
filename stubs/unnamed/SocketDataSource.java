// Stand-in for AndroidAsync's AsyncSocketMiddleware (renamed SocketDataSource): only the members the code names.
package unnamed;

import android.net.Uri;

public abstract class SocketDataSource {
    /**
     * Ignores its arguments, unlike AndroidAsync's middleware, which keeps the client, scheme and
     * port.
     */
    public SocketDataSource(HttpClient client, String scheme, int port) {
    }

    /** The callback that completes a connect of request to serverUrl. */
    public abstract Authenticator createTask(SocketRequestData server, Uri serverUrl, int headers, boolean proxyAddress, ConnectListener request);
}
