// Stand-in for media3's DataSpec (renamed StreamSpec): only the members the code names.
package unnamed;

public class StreamSpec {
    /** This spec starting at position instead. */
    public StreamSpec withPosition(long position) {
        throw new UnsupportedOperationException();
    }
}
