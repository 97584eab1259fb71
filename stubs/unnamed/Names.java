// Stand-in for media3's Util constants and scaleLargeValue (renamed Names).
package unnamed;

import java.math.BigInteger;
import java.math.RoundingMode;

public final class Names {
    public static final String DEFAULT_NAME = "";
    public static final byte[] EMPTY_BYTES = new byte[0];

    /** The bundle key of a field number (media3 Util.intToStringMaxRadix). */
    public static String keyOf(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    private Names() {
    }

    /** value * multiplier / divisor without overflow, rounded as asked. */
    public static long scale(long value, long multiplier, long divisor, RoundingMode mode) {
        BigInteger product = BigInteger.valueOf(value).multiply(BigInteger.valueOf(multiplier));
        return new java.math.BigDecimal(product).divide(new java.math.BigDecimal(divisor), 0, mode).longValueExact();
    }
}
