// Stand-in for a renamed library throttle.
package unnamed;

public class Throttle {
    public final long intervalMs;

    public Throttle(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
