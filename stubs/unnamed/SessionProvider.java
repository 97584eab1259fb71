// Stand-in for supabase-kt's Auth as CollaboratorState.hasSession reads it: the current session, or null.
package unnamed;

public interface SessionProvider {
    Object currentSession();
}
