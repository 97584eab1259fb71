// Stand-in for Glide's SingletonConnectivityReceiver.FrameworkConnectivityMonitor: registers for connectivity changes.
package unnamed;

public interface FrameworkConnectivityMonitor {
    boolean isActive();

    void unregister();
}
