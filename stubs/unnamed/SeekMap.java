// Stand-in for media3's SeekMap (renamed SeekMap).
package unnamed;

public interface SeekMap {
    default boolean isSeekable() {
        throw new UnsupportedOperationException();
    }

    default boolean isPlaceholder() {
        return false;
    }
}
