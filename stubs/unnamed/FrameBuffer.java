// Stand-in for media3's LongArrayQueue (renamed FrameBuffer): only the members the code names.
package unnamed;

public class FrameBuffer {
    public int head;
    public int tail;
    public int size;
    public Object values;
    public int mask;

    /** Removes and returns the first value. */
    public long poll() {
        // Always throws in this stub; media3's queue removes and returns the head value.
        throw new UnsupportedOperationException();
    }
}
