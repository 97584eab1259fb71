/*
 * Socket data source that adds TLS. createTask wraps a connect request in an SslConnectCallback,
 * and startHandshake turns an open socket into an SslSocket and starts the handshake, reporting
 * through the given callback. The engine comes from the engine factories, using the source's own
 * SSLContext or the shared default. The socket's end callback and the handshake callback share one
 * holder around the caller's callback.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLException;

public final class SslDataSource extends SocketDataSource {
    public ArrayList engineFactories;
    public SSLContext sslContext;
    public TaskExecutor taskExecutor;

    @Override // unnamed.SocketDataSource
    public final Authenticator createTask(SocketRequestData server, Uri serverUrl, int headers, boolean proxyAddress, ConnectListener request) {
        return new SslConnectCallback(this, request, proxyAddress, server, serverUrl, headers);
    }

    public final void startHandshake(Socket2 socket2, SocketRequestData request, Uri uri, int i, Authenticator callback) {
        String host = uri.getHost();
        String host2 = uri.getHost();
        SSLContext sSLContext = this.sslContext;
        // Falls back to SslSocket.defaultContext when no context was configured.
        if (sSLContext == null) {
            sSLContext = SslSocket.defaultContext;
        }
        ArrayList arrayList = this.engineFactories;
        // The first factory that returns an engine wins; every factory then configures it.
        SSLEngine engine = null;
        for (EngineFactory factory : (ArrayList<EngineFactory>) arrayList) {
            engine = factory.createEngine(sSLContext, host2, i);
            if (engine != null) {
                break;
            }
        }
        for (EngineFactory factory : (ArrayList<EngineFactory>) arrayList) {
            factory.configureEngine(engine, request, host2, i);
        }
        TaskExecutor executor = this.taskExecutor;
        ObjectHolder objectHolder = new ObjectHolder(callback, 4);
        SslSocket sslSocket = new SslSocket(socket2, host, engine, executor);
        SSLEngine handshakeEngine = sslSocket.engine;
        sslSocket.handshakeCallback = objectHolder;
        socket2.setEndCallback(new ValueHolder(objectHolder, 4));
        // An SSLException from starting or advancing the handshake goes to failHandshake instead
        // of being thrown to the caller.
        try {
            handshakeEngine.beginHandshake();
            sslSocket.handleHandshakeStatus(handshakeEngine.getHandshakeStatus());
        } catch (SSLException e) {
            sslSocket.failHandshake(e);
        }
    }

    public SslDataSource(HttpClient client, String scheme, int port) {
        super(client, scheme, port);
    }
}
