// Stand-in for the renamed context keys of the DataStore elements (ElementKeys): only the members the code names.
package unnamed;

public final class ElementKeys {
    public static final ContextKey DATA_STORE_KEY = new ContextKey() {
    };

    private ElementKeys() {
    }
}
