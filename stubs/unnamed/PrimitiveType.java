// Stand-in for kotlin-reflect's JvmType.Primitive (renamed PrimitiveType).
package unnamed;

public class PrimitiveType extends PrimitiveTypeConstants {
    public final PrimitiveKind kind;

    public PrimitiveType(PrimitiveKind kind) {
        this.kind = kind;
    }
}
