// Stand-in for kotlinx-serialization's PrimitiveArrayBuilder helpers (renamed PrimitiveBuilder): only the members the code names.
package unnamed;

public final class PrimitiveBuilder {
    private PrimitiveBuilder() {
    }

    /** Makes room for one more element. */
    public static void ensureSpace(ArrayBuilder builder) {
        builder.ensureCapacity(builder.size() + 1);
    }
}
