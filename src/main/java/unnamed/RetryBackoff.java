/*
 * Computes the retry deadline as the current time plus a capped, doubling delay read from
 * ConfigFlags, and works this out once at construction.
 */
package unnamed;

public final class RetryBackoff {
    public final RetrySource source;
    public int attempts = 1;
    public long deadlineMillis;

    public final long computeDeadline() {
        RetrySource src = this.source;
        Equality.checkNotNull(src);
        // Both flag values are unboxed, so a null flag value would throw NullPointerException.
        long initial = (Long) ConfigFlags.RETRY_BASE_DELAY.get(null);

        long cap = (Long) ConfigFlags.RETRY_MAX_DELAY.get(null);

        // Exponential backoff: the delay doubles for each earlier attempt until it reaches the cap
        long delay = initial;
        for (int i = 1; i < attempts; i++) {
            // With a base of 1000 and a cap of 60000, three attempts give 1000, 2000, 4000, so the
            // deadline is now plus 4000.
            delay += delay; // double
            if (delay >= cap) { break; }
        }

        ((WallClock) src.getClock()).getClass();
        long nowMs = System.currentTimeMillis();
        // The loop can step past the cap, for example from 40000 to 80000, so min clamps the delay
        // back down to 60000.
        long withBackoff = Math.min(delay, cap) + nowMs;

        return withBackoff;
    }

    public RetryBackoff(RetrySource retrySource) {
        this.source = retrySource;
        // Field initializers run first, so attempts is still 1 here and the first deadline is now
        // plus min(base, cap).
        this.deadlineMillis = computeDeadline();
    }
}
