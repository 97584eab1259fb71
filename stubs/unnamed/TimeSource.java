// Stand-in for the renamed library clocks (Firebase Sessions' time provider; media3's clock type).
package unnamed;

public class TimeSource {
    private static final TimeSource SYSTEM = new TimeSource();

    /** The current wall-clock time in milliseconds. */
    public long timestamp = System.currentTimeMillis();

    public static TimeSource current() {
        TimeSource now = new TimeSource();
        now.timestamp = System.currentTimeMillis();
        return now;
    }
}
