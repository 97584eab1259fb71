// Stand-in for the Supabase client's logging object (renamed).
package unnamed;

public final class Logging {
    public static final Logging INSTANCE = new Logging();
}
