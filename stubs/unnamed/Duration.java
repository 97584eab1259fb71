// Stand-in for kotlin.time.Duration as the renamed serializer names it (Duration): a length of time in milliseconds, as BitmapCodec.parseIsoDuration gives it.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Duration {
    public static final Companion Companion = new Companion();
    /** The marker of a value that is no duration. */
    public static final long INVALID_VALUE = Long.MIN_VALUE;

    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    public static long negate(long value) {
        return -value;
    }

    public static boolean isInfinite(long value) {
        return value == Long.MAX_VALUE || value == -Long.MAX_VALUE;
    }

    /** The whole number of units in the value. */
    public static long toLong(long value, DurationUnit unit) {
        return unit.timeUnit.convert(value, TimeUnit.MILLISECONDS);
    }

    /** The nanoseconds below the whole second. */
    public static int getNanosecondsComponent(long value) {
        return (int) (value % 1000) * 1_000_000;
    }

    /** Appends whole, then the fraction of fractionSize digits without trailing zeros, then the unit. */
    public static void appendFractional(StringBuilder builder, int whole, int fraction, int fractionSize, String unit, boolean isoZeroes) {
        builder.append(whole);
        // isoZeroes is ignored; Kotlin keeps fraction digits in groups of three.
        if (fraction != 0) {
            String digits = String.format("%0" + fractionSize + "d", fraction).replaceAll("0+$", "");
            builder.append('.').append(digits);
        }
        builder.append(unit);
    }

    public static final class Companion {
    }
}
