// Stand-in for the qualified name of a Kotlin mutable collection class (renamed StringFunctions).
package unnamed;

public final class StringFunctions {
    private StringFunctions() {
    }

    /** The name in package kotlin.collections. */
    public static String qualify(String simpleName) {
        return "kotlin.collections." + simpleName;
    }
}
