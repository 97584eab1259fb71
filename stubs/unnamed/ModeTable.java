// Stand-in for a library's table that maps a raw enum attribute value to its mode (renamed ModeTable).
package unnamed;

public final class ModeTable {
    /** Mode for each raw attribute value. */
    public static final int[] VALUES = {0, 1, 2};

    private ModeTable() {
    }
}
