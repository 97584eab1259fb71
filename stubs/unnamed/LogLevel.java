// Stand-in for the Supabase client's log levels (renamed LogLevel).
package unnamed;

public enum LogLevel {
    DEBUG, INFO, WARNING, ERROR, NONE
}
