// Stand-in for media3's Util constants and scaleLargeValue (renamed Names).
package unnamed;

import java.math.BigInteger;
import java.math.RoundingMode;

public final class Names {
    public static final String DEFAULT_NAME = "";
    public static final byte[] EMPTY_BYTES = new byte[0];
    /** A name that the event tasks read and drop. */
    public static final String KEY = "";

    /** The bundle key of a field number (media3 Util.intToStringMaxRadix). */
    public static String keyOf(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** The same key as keyOf. */
    public static String keyFor(int field) {
        return keyOf(field);
    }

    /** Milliseconds to microseconds (media3 Util.msToUs). */
    public static long convert(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000;
    }

    private Names() {
    }

    /** value * multiplier / divisor without overflow, rounded as asked. */
    public static long scale(long value, long multiplier, long divisor, RoundingMode mode) {
        BigInteger product = BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier));
        return new java.math.BigDecimal(product).divide(new java.math.BigDecimal(divisor), 0, mode).longValueExact();
    }
}
