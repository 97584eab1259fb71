// Stand-in for kotlin-reflect's KotlinBuiltIns class checks (renamed BuiltinChecks).
package unnamed;

public final class BuiltinChecks {
    public static final Identifier defaultName = Identifier.of("<no name>");

    private BuiltinChecks() {
    }

    public static boolean isClass(ClassInfo info, Object fqName) {
        return info.classRef != null && info.classRef.name.equals(String.valueOf(fqName));
    }
}
