// Stand-in for a library entry with an index (renamed IndexedEntry).
package unnamed;

public class IndexedEntry {
    public int index;
}
