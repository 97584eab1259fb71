// Stand-in for AndroidAsync's ConnectCallback (renamed ConnectCallback).
package unnamed;

public interface ConnectCallback {
    void onConnectCompleted(Exception error, Connection connection);
}
