// Stand-in for kotlin-reflect's KotlinTypeFactory: only the members the code names.
package unnamed;

public final class KotlinTypeFactory {
    private KotlinTypeFactory() {
    }

    public static Type create(Type type, Object attributes) {
        throw new UnsupportedOperationException();
    }

    public static Object getAttributes(Type type) {
        throw new UnsupportedOperationException();
    }
}
