// Stand-in for kotlin-reflect's DefaultBuiltIns companion (renamed DefaultBuiltInsCompanion).
package unnamed;

public final class DefaultBuiltInsCompanion {
    public static final DefaultBuiltInsCompanion INSTANCE = new DefaultBuiltInsCompanion();

    private DefaultBuiltInsCompanion() {
    }
}
