/*
 * Logging helpers under the Volley tag that prefix each message with the thread id and the calling
 * class and method. debug and error always log. verbose logs only when DEBUG is set, and DEBUG is
 * computed once at class load from whether the tag is loggable at VERBOSE level.
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public abstract class VolleyLog {
    public static final boolean DEBUG = Log.isLoggable("Volley", 2);
    public static final String TAG = VolleyLog.class.getName();

    public static String buildMessage(String str, Object... objArr) {
        int i;
        // Formatting uses Locale.US so numbers come out the same on any device.
        String format = String.format(Locale.US, str, objArr);
        StackTraceElement[] stackTrace = new Throwable().fillInStackTrace().getStackTrace();
        // Find the first stack frame outside this class to name the caller.
        int i2 = 2;
        while (true) {
            if (i2 >= stackTrace.length) {
                i = -1;
                break;
            } else if (!stackTrace[i2].getClassName().equals(TAG)) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        if (i != -1) {
            String className = stackTrace[i].getClassName();
            // 46 is '.' and 36 is '$'. Stripping the package and the outer class turns
            // a.b.Outer$Inner into Inner, giving a message such as "[12] Inner.load: text".
            String substring = className.substring(className.lastIndexOf(46) + 1);
            String substring2 = substring.substring(substring.lastIndexOf(36) + 1);
            str = TextBuilder.builderOf(substring2, ".").append(stackTrace[i].getMethodName()).toString();
        } else {
            str = "<unknown>";
        }
        return StringFormat.concat(new StringBuilder("[").append(Thread.currentThread().getId()).append("] ").append(str), ": ", format);
    }

    public static void debug(String str, Object... objArr) {
        Log.d("Volley", buildMessage(str, objArr));
    }

    public static void error(String str, Object... objArr) {
        Log.e("Volley", buildMessage(str, objArr));
    }

    public static void verbose(String str, Object... objArr) {
        if (DEBUG) {
            Log.v("Volley", buildMessage(str, objArr));
        }
    }
}
