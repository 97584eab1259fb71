// Stand-in for a Firebase component that owns a logger (renamed ServiceCore).
package unnamed;

public class ServiceCore {
    public LogComponent logger;

    /** Fails when the component is used before it was set up. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
