// Stand-in for okio's FileSystem (renamed FileSystem).
package unnamed;

public abstract class FileSystem {
}
