// Stand-in for kotlin-reflect's lookup key (renamed Key); also kotlinx.coroutines' AbstractCoroutineContextKey under the same name.
package unnamed;

public class Key implements CoroutineContextKey {
    /** The base key that this polymorphic key stands below. */
    public final CoroutineContextKey key;
    /** Casts an element to this key's type, or gives null. */
    public final Transform function;

    public Key(CoroutineContextKey baseKey, Transform safeCast) {
        this.key = baseKey;
        this.function = safeCast;
    }
}
