// Stand-in for Kotlin's CoroutineContext.Element default members (renamed ContextSupport): only the members the code names.
package unnamed;

public final class ContextSupport {
    private ContextSupport() {
    }

    /** The element itself when the key is its own. */
    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return element.getKey() == key ? element : null;
    }

    public static CoroutineContext minusKey(ContextElement element, ContextKey key) {
        // Always throws, unlike Kotlin, which returns the context without that key.
        throw new UnsupportedOperationException();
    }

    public static CoroutineContext plus(ContextElement element, CoroutineContext context) {
        throw new UnsupportedOperationException();
    }
}
