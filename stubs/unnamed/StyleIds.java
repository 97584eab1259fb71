// Stand-in for a library's R.styleable attribute array (renamed StyleIds).
package unnamed;

/**
 * ATTRIBUTES is empty here, where a generated R.styleable array lists attribute ids.
 */
public final class StyleIds {
    /** The styleable's attributes, in index order. */
    public static final int[] ATTRIBUTES = {};

    private StyleIds() {
    }
}
