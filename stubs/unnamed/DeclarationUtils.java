// Stand-in for kotlin-reflect's DescriptorUtils and null-argument reporting (renamed DeclarationUtils).
package unnamed;

public final class DeclarationUtils {
    private DeclarationUtils() {
    }

    public static void reportNull(int index) {
        throw new IllegalArgumentException("Argument " + index + " must not be null");
    }

    /**
     * Checks the Java type here, not the descriptor's kind.
     */
    public static boolean isKind(Declaration declaration, DeclarationKind kind) {
        return kind == DeclarationKind.ENUM_ENTRY ? declaration instanceof EnumEntryDeclaration : declaration instanceof LoadedClass;
    }
}
