// Stand-in for the Supabase client's logger configuration (renamed).
package unnamed;

public final class LogConfig {
    public static LogWriter logger = new LogWriter();
    public static LogLevel defaultLevel = LogLevel.INFO;
}
