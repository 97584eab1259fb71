// Stand-in for Firebase's AppMeasurementSdk (renamed EventStore): only the members the code names.
// Also transport-runtime's SQLiteEventStore under the same renamed name.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class EventStore {
    public static String toIdList(Iterable events) {
        throw new UnsupportedOperationException();
    }

    public SQLiteDatabase getDatabase() {
        throw new UnsupportedOperationException();
    }

    public void recordLoss(int count, LossReason reason, String transportName) {
        throw new UnsupportedOperationException();
    }

    public Object execute(NextCallTimeUpdate update) {
        throw new UnsupportedOperationException();
    }
}
