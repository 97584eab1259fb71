package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time in milliseconds as the local hour and minute, for example "21:30".
 */
public final class TimeFormatter {
    public static String format(long millis) {
        // A 24-hour clock in the device time zone; a new format per call, as SimpleDateFormat is
        // not thread-safe.
        return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(millis));
    }
}
