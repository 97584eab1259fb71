// Stand-in for a renamed media3 record of an int state: only the members the code names.
package unnamed;

public class IntStateRecord {
    public int state;
    /** Whether the state was ever 1. */
    public boolean reachedOne;
}
