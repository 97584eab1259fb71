// Stand-in for Kotlin reflection's PrimitiveType enum (renamed PrimitiveKind).
package unnamed;

public enum PrimitiveKind {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE;

    /** kotlinx-serialization's PrimitiveKind.STRING under the same renamed name. */
    public static final class STRING {
        public static final STRING INSTANCE = new STRING();
    }
}
