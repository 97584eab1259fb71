// Stand-in for a library item with a comparable key (renamed KeyedItem).
package unnamed;

public class KeyedItem {
    public Comparable key;
}
