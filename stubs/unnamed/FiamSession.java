// Stand-in for Firebase analytics-connector's renamed "fiam" origin listener holder: only the members the code names.
package unnamed;

public final class FiamSession {
    public final EventStore store;
    public final SessionListener listener;

    public FiamSession(EventStore store, SessionListener listener) {
        this.store = store;
        this.listener = listener;
    }
}
