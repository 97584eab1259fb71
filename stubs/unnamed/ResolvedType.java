// Stand-in for Kotlin reflection's KotlinType (renamed ResolvedType): a type with its constructor.
package unnamed;

public class ResolvedType {
    private final TypeConstructor constructor;

    public ResolvedType(TypeConstructor constructor) {
        this.constructor = constructor;
    }

    public TypeConstructor getConstructor() {
        return constructor;
    }

    /** Stand-in for Kotlin reflection's TypeConstructor: what declared the type. */
    public static class TypeConstructor {
        private Object declaration;

        public Object getDeclaration() {
            return declaration;
        }
    }
}
