// Stand-in for Kotlin reflection's ConstantValue (renamed ConstValue): a constant of an annotation argument.
package unnamed;

public abstract class ConstValue {
    public final Object value;

    public ConstValue(Object value) {
        this.value = value;
    }

    /** The constant's type in the module; unknown here. */
    public TypeRef getType(ModuleRef module) {
        // Always null here; kotlin-reflect's ConstantValue gives a non-null type.
        return null;
    }
}
