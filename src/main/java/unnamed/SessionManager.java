package unnamed;

/**
 * Two roles under one name. The Firebase Sessions manager of the library cases in
 * ContinuationWorker (runner, generator, currentSession, persistence) is the part written here.
 */
public class SessionManager {
    /** Runs a session update block. */
    public interface Runner {
        Object run(Object block, ContinuationBase frame);
    }

    /** Makes the details of a new session from the old ones. */
    public interface Generator {
        SessionDetails generate(Object details);
    }

    /** Where sessions are saved, and the context saving runs in. */
    public static class Persistence {
        /**
         * Saving defaults to the IO dispatcher, which keeps it off the main thread.
         */
        public kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.Dispatchers.getIO();
    }

    public Runner runner;
    public Generator generator;
    /**
     * Kept as Object; shouldRefresh casts it to SessionData.
     */
    public Object currentSession;
    public Persistence persistence = new Persistence();

    /** A session needs a new id once its details are gone. */
    public boolean shouldRefresh(Object session) {
        return session == null || ((SessionData) session).details == null;
    }

    /** The account role of the detail screen: the shared instance and its sync check. */
    public static SessionManager instance;

    /**
     * Created on first use; synchronized, so two threads cannot create two instances.
     */
    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /** Favourites and hidden channels go to the cloud only while the user is signed in. */
    public static boolean isSyncEnabled() {
        // Reads only the flag set by PreferenceStore.setLoggedIn.
        return PreferenceStore.loggedIn;
    }

    public static Object dispatchSession(SessionManager manager, String sessionId, SessionUpdateMode mode, ContinuationBase frame) {
        return UnitValue.INSTANCE;
    }
}
