// Stand-in for Okio's Segment (renamed Segment): a piece of a buffer, linked to the next.
package unnamed;

public final class Segment {
    public byte[] data;
    public int pos;
    public int limit;
    public Segment next;
}
