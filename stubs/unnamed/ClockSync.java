// Stand-in for media3's SntpClient time offset state (renamed).
package unnamed;

public final class ClockSync {
    public static final Object LOCK = new Object();
    public static boolean initialized;
    public static long offsetMs;
}
