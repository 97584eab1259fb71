/*
 * Keeps an exponentially smoothed position-per-time rate from successive update samples. Each rate
 * is clamped to a range whose upper bound is the inverse of the maximum rate. reset and setMaxRate
 * start again from that upper bound, with no previous sample.
 */
package unnamed;

import android.util.Range;

public final class RateSmoother {
    public Range range = new Range(Double.valueOf(0.0d), Double.valueOf(1.0d));
    public double smoothedRate = ((Double) this.range.getUpper()).doubleValue();
    /**
     * This value marks a missing sample, and update rejects it as input.
     */
    public long lastTime = -9223372036854775807L;
    public long lastPosition = -9223372036854775807L;

    public final void update(long time, long position) {
        Checks.checkArgument(time != -9223372036854775807L);
        Checks.checkArgument(position != -9223372036854775807L);
        long j = this.lastTime;
        double rate = (j == -9223372036854775807L || this.lastPosition == -9223372036854775807L || time == j) ? ((Double) this.range.getUpper()).doubleValue() : (double) (position - this.lastPosition) / (time - j);
        // The new rate gets a weight of about 0.2 and the history about 0.8, e.g. upper bound 1.0,
        // smoothed value 1.0, and samples (0,0) then (10,5) give a rate of 0.5 and a smoothed
        // value of 0.9.
        this.smoothedRate = (((Double) this.range.clamp(Double.valueOf(rate))).doubleValue() * 0.20000000298023224d) + (this.smoothedRate * 0.800000011920929d);
        this.lastTime = time;
        this.lastPosition = position;
    }

    public final void reset() {
        this.smoothedRate = ((Double) this.range.getUpper()).doubleValue();
        this.lastTime = -9223372036854775807L;
        this.lastPosition = -9223372036854775807L;
    }

    public final void setMaxRate(float maxRate) {
        Checks.checkArgument(maxRate > 0.0f);
        // For example, a maxRate of 2 limits the rate to the range [0, 0.5].
        this.range = new Range(Double.valueOf(0.0d), Double.valueOf(1.0d / maxRate));
        reset();
    }
}
