/*
 * Watches a path for files moved into it (FileObserver mask 128, MOVED_TO) and hands each event's
 * file name to every registered Transform. The copy-on-write list lets listeners be added while an
 * event is being delivered.
 */
package unnamed;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FileWatcher extends FileObserver {
    public final CopyOnWriteArrayList listeners;
    public static final LinkedHashMap watchers = new LinkedHashMap();
    public static final Object lock = new Object();

    public FileWatcher(String path) {
        super(path, 128);
        this.listeners = new CopyOnWriteArrayList();
    }

    @Override
    public final void onEvent(int i, String str) {
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            ((Transform) it.next()).invoke(str);
        }
    }
}
