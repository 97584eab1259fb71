// Stand-in for the renamed library clocks (Firebase Sessions' time provider; media3's clock type).
package unnamed;

public class TimeSource {
    private static final TimeSource SYSTEM = new TimeSource();

    /** The current wall-clock time in milliseconds. */
    public long timestamp = System.currentTimeMillis();

    /** As media3's clock adjustment: the base time of the adjusted time. */
    public long baseTime;

    public void setTime(long timeNs) {
        throw new UnsupportedOperationException();
    }

    public long getTime() {
        throw new UnsupportedOperationException();
    }

    public static TimeSource current() {
        TimeSource now = new TimeSource();
        now.timestamp = System.currentTimeMillis();
        return now;
    }
}
