// Stand-in for AndroidAsync's proxy-connect callback (renamed).
package unnamed;

public interface Monitor {
    void onProxyConnectFailed(Exception error);
}
