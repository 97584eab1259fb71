// Stand-in for Kotlin's IndexedValue (renamed KeyedEntry): an element and its index.
package unnamed;

public class KeyedEntry {
    public final Object key;
    public final Object value;

    public KeyedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
