// Stand-in for Kotlin reflection's type-checker helpers (renamed TypeChecks).
package unnamed;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static boolean isSubtypeOf(TypeRef subtype, TypeRef supertype) {
        // Only identity counts here, not Kotlin's real subtyping.
        return subtype != null && (subtype == supertype || supertype == null);
    }

    /** Whether null is a value of the type: true for a nullable type. */
    public static boolean acceptsNull(Object state, SimpleType type, Object policy) {
        return type.nullable;
    }
}
