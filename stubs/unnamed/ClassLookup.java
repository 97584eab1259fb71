// Stand-in for kotlin-reflect's findNonGenericClassAcrossDependencies (renamed ClassLookup).
package unnamed;

public final class ClassLookup {
    public static final ClassFactory factory = new ClassFactory();

    private ClassLookup() {
    }

    /**
     * Unlike kotlin-reflect, never searches the module.
     */
    public static ClassInfo findOrCreate(ModuleRef module, ClassRef classRef, ClassStubs stubs) {
        return new ClassInfo(classRef, KindOfClass.CLASS);
    }
}
