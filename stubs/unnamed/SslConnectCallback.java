// Stand-in for a renamed library class that R8 merged: only the members the code names.
package unnamed;

public class SslConnectCallback implements Authenticator {
    public SslConnectCallback() {
    }

    /** The callback of one SSL connect of request to serverUrl, made by source. */
    public SslConnectCallback(SocketDataSource source, ConnectListener request, boolean proxyAddress, SocketRequestData server, android.net.Uri serverUrl, int headers) {
    }

    @Override
    public void onError(Exception exc, Socket2 socket) {
        throw new UnsupportedOperationException();
    }

    /** The prefix followed by the value, e.g. ("x:", 2) gives "x:2". */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
