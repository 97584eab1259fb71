// Stand-in for a callback that takes an index and a value (renamed IndexedCallback).
package unnamed;

public interface IndexedCallback {
    void deliver(int index, Object value);
}
