// Stand-in for kotlin-reflect's StandardNames.FqNames (renamed KnownNames).
package unnamed;

public final class KnownNames {
    public static final String classLiteral = "kotlin/reflect/KClass";

    private KnownNames() {
    }
}
