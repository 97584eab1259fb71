// Stand-in for the second consent type singleton (renamed SecondaryEntry).
package unnamed;

public final class SecondaryEntry {
    public static final SecondaryEntry INSTANCE = new SecondaryEntry();

    private SecondaryEntry() {
    }
}
