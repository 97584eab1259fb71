// Stand-in for a library item with a sequence number (renamed SequencedItem).
package unnamed;

public class SequencedItem {
    public int sequence;
}
