// Stand-in for Kotlin reflection's SimpleType: a type that is nullable or not.
package unnamed;

public class SimpleType extends ResolvedType {
    public final boolean nullable;

    public SimpleType(TypeConstructor constructor, boolean nullable) {
        super(constructor);
        this.nullable = nullable;
    }

    public SimpleType withNullability(boolean nullable) {
        return new SimpleType(getConstructor(), nullable);
    }
}
