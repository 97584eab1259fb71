// Stand-in for supabase-kt's Auth as CollaboratorState.hasSession reads it: the current session, or null.
// Also Firebase's AnalyticsConnector under the same renamed name (openSession).
package unnamed;

public interface SessionProvider {
    default Object currentSession() {
        return null;
    }

    default AppSessionHandler openSession(String id, SessionListener listener) {
        // Always throws, unlike Firebase's connector, which registers the listener and returns a
        // handle.
        throw new UnsupportedOperationException();
    }
}
