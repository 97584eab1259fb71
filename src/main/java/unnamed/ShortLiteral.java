/*
 * A constant holding a short. Its type comes from the analysis context's built-in SHORT primitive,
 * and it prints as source text.
 */
package unnamed;

public final class ShortLiteral extends Literal {
    public ShortLiteral(short s) {
        super(s);
    }

    @Override
    public final ClassMember getType(AnalysisContext analysisContext) {
        analysisContext.getClass();
        ModuleDescriptor builtInDescriptor = analysisContext.getBuiltInDescriptor();
        builtInDescriptor.getClass();
        return builtInDescriptor.findType(PrimitiveType.SHORT);
    }

    @Override
    public final String toString() {
        // Widening to int keeps the sign, so -3 prints as "-3.toShort()".
        return ((Number) this.value).intValue() + ".toShort()";
    }
}
