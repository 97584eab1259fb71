// Stand-in for Glide's DiskLruCache (renamed DiskCache).
package unnamed;

import java.io.File;
import java.io.IOException;

public class DiskCache {
    public File directory;
    public int valueCount;

    /** Ends an edit; an unsuccessful one deletes the files it wrote. */
    public static void completeEdit(DiskCache cache, Object editor, boolean success) throws IOException {
        synchronized (cache) {
            CacheEntry entry = (CacheEntry) ((ConnectivityNetworkMonitor) editor).source;
            // Success leaves the dirty files in place; DiskLruCache renames them to clean files.
            if (!success && entry.dirtyFiles != null) {
                for (File file : entry.dirtyFiles) {
                    file.delete();
                }
            }
            entry.currentEditor = null;
        }
    }
}
