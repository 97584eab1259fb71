// Stand-in for the Play services Cast logger (com.google.android.gms.cast.internal.Logger), writing to logcat.
package unnamed;

import android.util.Log;

import java.util.Locale;

public class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public String format(String message, Object... args) {
        return args.length == 0 ? message : String.format(Locale.ROOT, message, args);
    }

    public void log(String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public void logException(Throwable e, String message, Object... args) {
        Log.d(tag, format(message, args), e);
    }

    public void warn(Throwable e, String message, Object... args) {
        Log.w(tag, format(message, args), e);
    }
}
