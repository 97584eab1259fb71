/*
 * Converts 90 kHz timestamps that wrap at 2^33 into microsecond times shifted by one offset. Each
 * adjust method unwraps the raw value against the last sample, converts it to microseconds and
 * passes it to applyOffset. That call records the sample as the new reference, and the first call
 * after reset also fixes the offset and wakes any waiting threads. Every state change happens
 * under the object's monitor, and -9223372036854775807 marks an unset time.
 */
package unnamed;

import java.math.RoundingMode;

public final class TimestampAdjuster {
    public long lastInputTimestamp;
    public long lastPts;
    public long offset;
    public final ThreadLocal threadStamp;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.threadStamp = new ThreadLocal();
        this.reset(firstSampleTimestampUs);
    }

    public final synchronized boolean isInitialized() {
        return this.offset != -9223372036854775807L;
    }

    /**
     * A first-sample time of Long.MAX_VALUE sets offset 0 at once, so times pass through
     * unshifted. Any other value leaves the offset unset until the first sample.
     * 9223372036854775806 means the first time comes from the thread-local filled by
     * setFirstSampleTimestamp.
     */
    public final synchronized void reset(long firstSampleTimestampUs) {
        Long threadLocalLong;

        this.lastInputTimestamp = firstSampleTimestampUs;

        if (firstSampleTimestampUs == Long.MAX_VALUE) {
            threadLocalLong = 0L;
        } else {
            threadLocalLong = -9223372036854775807L;
        }

        this.offset = threadLocalLong;
        this.lastPts = -9223372036854775807L;
    }

    /**
     * Picks the 2^33 wrap period that puts the new value nearest the last one. With last position
     * 8589934000 ticks and raw 100, b is 1, giving candidates 100 and 8589934692. The second is
     * 692 away rather than 8589933900, so the value is treated as having wrapped.
     */
    public final synchronized long adjustUnwrapped(long pts90Khz){
        if(pts90Khz == -9223372036854775807L) {
            return -9223372036854775807L;
        }

        if(lastPts != -9223372036854775807L) {
            String defaultName = Names.DEFAULT_NAME;
            long a90Khz = Names.scale(lastPts, 90000L, 1000000L, RoundingMode.DOWN);
            long b90Khz = (4294967296L + a90Khz) / 8589934592L;

            long c90Khz = (b90Khz - 1L) * 8589934592L + pts90Khz;
            long d90Khz = b90Khz * 8589934592L + pts90Khz;

            pts90Khz = Math.abs(c90Khz - a90Khz) < Math.abs(d90Khz - a90Khz) ? c90Khz : d90Khz;
        }

        String defaultName = Names.DEFAULT_NAME;
        // Rounds down while scaling ticks to microseconds, so 90000 ticks becomes 1000000.
        long adj1MHz = Names.scale(pts90Khz, 1000000L, 90000L, RoundingMode.DOWN);
        long adjusted = this.applyOffset(adj1MHz);
        return adjusted;
    }

    /**
     * Picks the smallest candidate not below the last position, so times never step backwards
     * across a wrap. With last 8589934000 and raw 100, b is 0 and c is 100, which is below, so
     * 8589934692 is used.
     */
    public final long adjustTimestampFloor(long pts90Khz) {
        synchronized (this) {
            if(pts90Khz == -9223372036854775807L) {
                return -9223372036854775807L;
            }

            if(lastPts != -9223372036854775807L) {
                String defaultName = Names.DEFAULT_NAME;
                long a90Khz = Names.scale(lastPts, 90000L, 1000000L, RoundingMode.DOWN);
                long b90Khz = a90Khz / 8589934592L;
                Long.signum(b90Khz);
                long c90Khz = b90Khz * 8589934592L + pts90Khz;
                long d90Khz = (b90Khz + 1L) * 8589934592L + pts90Khz;

                pts90Khz = c90Khz >= a90Khz ? c90Khz : d90Khz;
            }

            String defaultName = Names.DEFAULT_NAME;
            long adj1MHz = Names.scale(pts90Khz, 1000000L, 90000L, RoundingMode.DOWN);
            long adjusted = this.applyOffset(adj1MHz);
            return adjusted;
        }
    }

    /**
     * Requires that reset was given 9223372036854775806. A render-start caller stores its first
     * time in the thread-local, which applyOffset reads on its own thread, so both calls must come
     * from the same thread. Other callers block until some thread's applyOffset fixes the offset.
     */
    public final synchronized void setFirstSampleTimestamp(long nextSample, boolean renderStart) throws InterruptedException{
        Checks.checkState(this.lastInputTimestamp == 9223372036854775806L);

        if (this.isInitialized()) {
            return;
        }

        if (renderStart) {
            this.threadStamp.set(nextSample);
        } else {
            while (!this.isInitialized()) {
                this.wait();
            }
        }
    }

    public final synchronized long applyOffset(long newTimestamp) {
        if (newTimestamp == -9223372036854775807L) {
            return -9223372036854775807L;
        }

        // The offset maps the first sample to the first time: a first time of 1000000 and a sample
        // of 40000 give offset 960000.
        if ( !isInitialized() ) {
            long prevTs = this.lastInputTimestamp;
            if (prevTs == 9223372036854775806L) {
                Long offsetTs = (Long) this.threadStamp.get();
                offsetTs.getClass();
                prevTs = (long) offsetTs;
            }
            this.offset = prevTs - newTimestamp;
            this.notifyAll();
        }

        this.lastPts = newTimestamp;
        return newTimestamp + this.offset;
    }

    public final synchronized long getOffset() {
        return this.offset;
    }

    /**
     * Both special first-time values read as unset.
     */
    public final synchronized long getLastSampleTimestamp() {
        long ts = this.lastInputTimestamp;

        if (ts == Long.MAX_VALUE || ts == 9223372036854775806L) {
            ts = -9223372036854775807L;
        }

        return ts;
    }
}
