// Stand-in for Kotlin's Pair as the annotation loader uses it (renamed KeyValue).
package unnamed;

public class KeyValue {
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
