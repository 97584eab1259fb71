// Stand-in for media3's Util.scaleLargeValue (renamed TimeScaling).
package unnamed;

import java.math.RoundingMode;

public final class TimeScaling {
    private TimeScaling() {
    }

    /** value * multiplier / divisor, rounded in the given mode. */
    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode mode) {
        return Names.scale(value, multiplier, divisor, mode);
    }
}
