/*
 * Creates at most one session object per id, either "fiam" or "clx", each built around the shared
 * EventStore. openSession keeps the created session in a concurrent map and returns a new handler;
 * a blocked id, an id already cached, or any other id yields null.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionCache implements SessionProvider {
    /**
     * volatile makes a newly set instance visible to all threads at once.
     */
    public static volatile SessionCache instance;
    public final EventStore store;
    public final ConcurrentHashMap<String, Object> cache;

    public SessionCache(EventStore clx) {
        Equality.checkNotNull(clx);
        this.store = clx;
        this.cache = new ConcurrentHashMap<>();
    }

    @Override
    public final AppSessionHandler openSession(String id, SessionListener bundle) {
        AppSessionHandler session = null;
        // Proceeds only if the id is not blocked and has no cached value; an empty id skips the
        // cache test but matches neither known id, so it still yields null.
        if (!SessionFilter.blockedIds.contains(id) && (id.isEmpty() || !this.cache.containsKey(id) || this.cache.get(id) == null)) {
            Object existingSession = null;
            if ("fiam".equals(id)) {
                existingSession = new FiamSession(this.store, bundle);
            } else if ("clx".equals(id)) {
                existingSession = new ClxSession(this.store, bundle);
            }

            if (existingSession != null) {
                // Caching here makes a second call with the same id return null.
                this.cache.put(id, existingSession);
                return new AppSessionHandler(19);
            }
        }

        return session;
    }
}
