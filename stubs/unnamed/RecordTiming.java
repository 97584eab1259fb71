// Stand-in for media3's segment base timing (renamed RecordTiming): a time in a timescale.
package unnamed;

public abstract class RecordTiming {
    public long time;
    public long timescale;

    /** What this timing gives for the record. */
    public abstract RecordResult resolve(TimedRecord record);
}
