/*
 * FileSystem subclass whose only addition is a fixed toString name.
 */
package unnamed;

public final class NioSystemFileSystem extends FileSystem {
    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }
}
