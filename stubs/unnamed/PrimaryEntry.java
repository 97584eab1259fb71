// Stand-in for the first consent type singleton (renamed PrimaryEntry).
package unnamed;

public final class PrimaryEntry {
    public static final PrimaryEntry INSTANCE = new PrimaryEntry();

    private PrimaryEntry() {
    }
}
