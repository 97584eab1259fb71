// Stand-in for Ion's file cache settings that its LRU cache keeps (renamed Hashing).
package unnamed;

import java.io.File;

public class Hashing {
    public long maxSize;
    public boolean retainFiles;
    public File directory;
    public long minEntrySize;
}
