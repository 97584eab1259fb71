/*
 * Abstract ValueAdapter that also returns a following adapter through getNext.
 */
package unnamed;

public abstract class SegmentBase extends ValueAdapter {
    public abstract ValueAdapter getNext();
}
