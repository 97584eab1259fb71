// Stand-in for kotlin-reflect's BuiltInsLoader companion (renamed LoaderCompanion).
package unnamed;

public final class LoaderCompanion {
    public static final LoaderCompanion INSTANCE = new LoaderCompanion();

    private LoaderCompanion() {
    }
}
