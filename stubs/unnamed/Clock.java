// Stand-in for a renamed library clock.
package unnamed;

public class Clock {
    /** The wall-clock time in milliseconds. */
    public long getTime() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public HandlerWrapper createHandler(android.os.Looper looper, android.os.Handler.Callback callback) {
        return new HandlerWrapper(new android.os.Handler(looper, callback));
    }
}
