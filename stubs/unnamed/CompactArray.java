// Stand-in for AndroidX SparseArrayCompat (renamed CompactArray): keys and values by position.
package unnamed;

public class CompactArray {
    public int[] keys = new int[10];
    public Object[] values = new Object[10];
    public int size;

    public Object valueAt(int index) {
        return values[index];
    }

    /**
     * Appends, keeping duplicates; SparseArrayCompat sorts keys and replaces matches.
     */
    public void put(int key, Object value) {
        if (size == values.length) {
            keys = java.util.Arrays.copyOf(keys, size * 2);
            values = java.util.Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
    }
}
