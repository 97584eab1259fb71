// Stand-in for okio's Timeout (renamed Deadline): only the members the code names.
package unnamed;

public class Deadline extends IoTimeout {
    /** A timeout that never expires. */
    public static final Deadline NONE = new Deadline();
}
