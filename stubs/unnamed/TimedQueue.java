// Stand-in for media3's TimedValueQueue (renamed TimedQueue): only the members the code names.
package unnamed;

public class TimedQueue {
    public TimedQueue(int initialCapacity, boolean unused) {
    }

    /** The value of timestamp, dropping the older ones; null when none. */
    public Object get(long timestamp) {
        throw new UnsupportedOperationException();
    }
}
