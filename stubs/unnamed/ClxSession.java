// Stand-in for Firebase analytics-connector's renamed "clx" origin listener holder: only the members the code names.
package unnamed;

public final class ClxSession {
    public final EventStore store;
    public final SessionListener listener;

    public ClxSession(EventStore store, SessionListener listener) {
        this.store = store;
        this.listener = listener;
    }
}
