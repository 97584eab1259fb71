// Stand-in for Ion's file cache settings that its LRU cache keeps (renamed Hashing).
package unnamed;

import java.io.File;

public class Hashing {
    public long maxSize;
    public boolean retainFiles;
    public File directory;
    public long minEntrySize;

    /** kotlinx.coroutines' hexAddress under the same renamed holder: the identity hash in hex. */
    public static String identityHashCode(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
