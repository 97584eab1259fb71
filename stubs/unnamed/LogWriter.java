// Stand-in for the Supabase client's logger (renamed).
package unnamed;

import android.util.Log;

public class LogWriter {
    public Object level;

    public void log(LogLevel level, Throwable error, String message) {
        Log.println(level == LogLevel.ERROR ? Log.ERROR : Log.DEBUG, "Supabase", message);
    }
}
