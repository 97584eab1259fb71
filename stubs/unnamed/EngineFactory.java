// Stand-in for AndroidAsync's AsyncSSLEngineConfigurator (renamed EngineFactory): only the members the code names.
package unnamed;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;

public interface EngineFactory {
    SSLEngine createEngine(SSLContext context, String host, int port);

    void configureEngine(SSLEngine engine, SocketRequestData request, String host, int port);
}
