// Stand-in for Kotlin's AbstractCoroutineContextElement (renamed AbstractElement): an element with its key.
package unnamed;

public abstract class AbstractElement {
    public final CoroutineContextKey key;

    public AbstractElement(CoroutineContextKey key) {
        this.key = key;
    }
}
