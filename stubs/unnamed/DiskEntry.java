// Stand-in for a file entry of Ion's file cache (renamed DiskEntry).
package unnamed;

public class DiskEntry {
    public long length;
}
