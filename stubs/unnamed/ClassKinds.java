// Stand-in for kotlin-reflect's ClassKind checks (renamed ClassKinds).
package unnamed;

public final class ClassKinds {
    public static int flags;

    private ClassKinds() {
    }

    public static boolean isKind(ClassInfo info, KindOfClass kind) {
        return info.kind == kind;
    }
}
