// Stand-in for AndroidAsync's AsyncSSLSocketWrapper (renamed SslSocket): only the members the code names.
package unnamed;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;

public class SslSocket {
    public static SSLContext defaultContext;
    public final SSLEngine engine;
    public Object handshakeCallback;

    public SslSocket(Socket2 socket, String host, SSLEngine engine, TaskExecutor executor) {
        this.engine = engine;
    }

    /**
     * Always throws here, unlike AndroidAsync, which advances the handshake.
     */
    public void handleHandshakeStatus(SSLEngineResult.HandshakeStatus status) {
        throw new UnsupportedOperationException();
    }

    public void failHandshake(Exception e) {
        throw new UnsupportedOperationException();
    }
}
