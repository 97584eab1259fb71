// Stand-in for kotlin-reflect's scope style (renamed Style).
package unnamed;

public interface Style {
    /** Drops what the style holds. */
    default void clear() {
    }
}
