// Stand-in for a library callback that unregisters itself from its registry.
package unnamed;

public class RegisteredCallback {
    public Registry registry;

    /** Holds registered callbacks. */
    public interface Registry {
        void unregister(RegisteredCallback callback);
    }
}
