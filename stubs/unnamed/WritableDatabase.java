// Stand-in for the support SQLite database wrapper that DispatchRunnable3 reaches.
package unnamed;

public class WritableDatabase {
    public Object sqliteDatabase;

    /**
     * Does nothing, unlike the real database, which opens a transaction.
     */
    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
