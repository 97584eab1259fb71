// Stand-in for Kotlin reflection's PrimitiveType enum (renamed PrimitiveKind).
package unnamed;

public enum PrimitiveKind {
    BOOLEAN, CHAR, BYTE, SHORT, INT, FLOAT, LONG, DOUBLE
}
