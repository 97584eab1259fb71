// Stand-in for Kotlin's checkRadix (renamed Radix).
package unnamed;

public final class Radix {
    private Radix() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range");
        }
        return radix;
    }
}
