package unnamed;

/**
 * Two roles under one name: the login screen's callback for device registration (activity), and
 * the Supabase client's named logger (level, name).
 */
public class Logger implements Runnable {
    public final Object activity;
    public final LogLevel level;
    public final String name;

    /**
     * Used for the login callback; level and name stay null.
     */
    public Logger(Object activity) {
        this.activity = activity;
        this.level = null;
        this.name = null;
    }

    /**
     * Used for the named logger; activity stays null.
     */
    public Logger(LogLevel level, String name) {
        this.activity = null;
        this.level = level;
        this.name = name;
    }

    /** Registration succeeded; the login screen's subclass goes on from here. */
    @Override
    public void run() {
    }
}
