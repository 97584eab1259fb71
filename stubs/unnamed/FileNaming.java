// Stand-in for a file naming scheme with a fixed prefix length (renamed FileNaming).
package unnamed;

public final class FileNaming {
    public static int prefixLength = 8;

    private FileNaming() {
    }
}
