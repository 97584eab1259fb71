/*
 * Carries the arguments for one of two deferred jobs, and the constructor decides which. With a
 * DelayedExecutor it schedules a Runnable or Callable on that executor's scheduler. With an
 * Uploader it raises the retry counts for a batch of events, drops events that reached the limit,
 * and sets the next call time for a transport. scheduleTask casts owner to DelayedExecutor and
 * deleteExhaustedEvents casts it to Uploader, so each method fits only objects from its matching
 * constructor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class EventRetryTask implements FutureScheduler, GuardedWork {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final long delayMillis;
    /**
     * Holds the TimeUnit for scheduling or the TransportContext for the retry update, depending on
     * the constructor.
     */
    public final Object unit;

    public EventRetryTask(DelayedExecutor owner, Object payload, long delayMillis, TimeUnit unit, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.delayMillis = delayMillis;
        this.unit = unit;
    }

    public EventRetryTask(Uploader owner, Iterable payload, TransportContext unit, long delayMillis) {
        this.kind = 2;
        this.owner = owner;
        this.payload = payload;
        this.unit = unit;
        this.delayMillis = delayMillis;
    }

    @Override
    public ScheduledFuture scheduleTask(ValueHolder holder) {
        int kind = this.kind;
        Object unit = this.unit;
        long delayMillis = this.delayMillis;
        Object payload = this.payload;
        DelayedExecutor owner = (DelayedExecutor)this.owner;
        // Kind 0 treats payload as a Runnable; every other kind treats it as a Callable.
        switch(kind) {
            case 0: {
                Runnable runnable = (Runnable)payload;
                TimeUnit unit1 = (TimeUnit)unit;
                return owner.scheduler.schedule(new ScheduledRunnable(owner, runnable, holder, 1), delayMillis, unit1);
            }

            default: {
                Callable callable = (Callable)payload;
                TimeUnit unit1 = (TimeUnit)unit;
                return owner.scheduler.schedule(new ScheduledCallable(owner, callable, holder), delayMillis, unit1);
            }
        }
    }

    @Override
    public Object deleteExhaustedEvents() {
        Uploader owner = (Uploader) this.owner;
        Iterable events = (Iterable) this.payload;
        TransportContext retry = (TransportContext) this.unit;
        EventStore store = (EventStore) owner.eventStore;
        store.getClass();
        // With no events the database is left alone, but the next call time is still written
        // below.
        if(events.iterator().hasNext()) {
            String sql = EventStore.toIdList(events);
            sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + sql;
            SQLiteDatabase database = store.getDatabase();
            // One transaction keeps the increment, the loss counts and the delete consistent; if
            // any step throws, endTransaction runs without setTransactionSuccessful and all three
            // are rolled back.
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // Example: an event at 15 attempts reaches 16 here, is counted under its
                // transport_name, and is then removed by the delete below.
                Cursor cursor = database.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name",
                        null);
                try {
                    while(cursor.moveToNext()) {
                        int i = cursor.getInt(0);
                        String string = cursor.getString(1);
                        store.recordLoss(i, LossReason.MAX_RETRIES_REACHED, string);
                    }
                } finally {
                    cursor.close();
                }

                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }

        // Example: a clock time of 1000 and a delayMillis of 30000 store 31000 as the next call
        // time for this TransportContext.
        long nextCallTime = ((Clock) owner.clock).getTime() + this.delayMillis;
        store.execute(new NextCallTimeUpdate(nextCallTime, retry));
        return null;
    }
}
