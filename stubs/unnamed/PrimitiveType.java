// Stand-in for kotlin-reflect's JvmType.Primitive (renamed PrimitiveType).
package unnamed;

public class PrimitiveType extends PrimitiveTypeConstants {
    /** The short kind, as the built-ins look it up. */
    public static final PrimitiveType SHORT = SHORT_TYPE;
    public final PrimitiveKind kind;

    public PrimitiveType(PrimitiveKind kind) {
        this.kind = kind;
    }
}
