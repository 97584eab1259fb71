// Stand-in for okio's FileHandle (renamed SharedFile): only the members the code names.
package unnamed;

import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public class SharedFile {
    public final ReentrantLock lock = new ReentrantLock();
    public int openCount;
    public boolean closed;
    public RandomAccessFile file;
}
