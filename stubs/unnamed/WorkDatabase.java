// Stand-in for WorkManager's renamed Room database members (h lock, c open helper, f, i query, n spec dao).
package unnamed;

import android.database.Cursor;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class WorkDatabase {
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();
    public Opener c;
    public boolean f;

    public Cursor i(SimpleQuery query) {
        // Always throws here; Room would run the query.
        throw new IllegalStateException("no database");
    }

    public SpecDao n() {
        return new SpecDao();
    }

    /** Opens the writable database. */
    public interface Opener {
        WritableDatabase openWritable();
    }

    /** Looks up stored work specs by id. */
    public static class SpecDao {
        public WorkSpecRecord getWorkSpec(String id) {
            return null;
        }
    }
}
