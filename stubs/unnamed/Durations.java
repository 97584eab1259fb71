// Stand-in for Kotlin's Duration helpers over its raw long (renamed Durations): the low bit says milliseconds (1) or nanoseconds (0), the rest is the value.
package unnamed;

public final class Durations {
    private Durations() {
    }

    private static long nanos(long duration) {
        long value = duration >> 1;
        return (duration & 1L) == 0L ? value : value * 1000000L;
    }

    public static long toWholeUnits(long duration, TimeUnitKind unit) {
        if ((duration & 1L) == 1L) {
            return (duration >> 1) * 1000000L / unit.nanos;
        }
        return (duration >> 1) / unit.nanos;
    }

    /** The nanoseconds part of the duration within its whole second. */
    public static int nanosecondsComponent(long duration) {
        return (int) (nanos(duration) % 1000000000L);
    }
}
