// Stand-in for Guava's ToStringHelper.ValueHolder.
package unnamed;

public class ValueEntry {
    public ValueEntry next;
    public Object value;

    public ValueEntry(int kind, boolean flag) {
    }
}
