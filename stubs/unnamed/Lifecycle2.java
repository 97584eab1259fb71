// Stand-in for Play services' BaseGmsClient connection-failure callback (renamed).
package unnamed;

public interface Lifecycle2 {
    void onConnectionFailed2(ConnectionStatus status);
}
