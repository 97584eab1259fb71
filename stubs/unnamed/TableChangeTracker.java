// Stand-in for Room's invalidation tracker fields that DispatchRunnable3 reaches.
package unnamed;

import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class TableChangeTracker {
    public WorkDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final ArrayList<Object> observers = new ArrayList<>();
    public SQLiteStatement resetStatement;

    /**
     * Always false here; Room returns true once the database is open and the tracker initialized.
     */
    public boolean ensureInitialized() {
        return false;
    }
}
