// Stand-in for R8-merged array helpers (renamed ResourceStrings).
package unnamed;

public final class ResourceStrings {
    private ResourceStrings() {
    }

    /** True when the array holds an element equal to item. */
    public static boolean containsItem(Object item, Object[] items) {
        for (Object each : items) {
            if (java.util.Objects.equals(each, item)) {
                return true;
            }
        }
        return false;
    }

    public static final byte[] EMPTY_BYTES = new byte[0];

    public static String label;

    /** True for the linear PCM encodings. */
    public static boolean isLinearPcm(int encoding) {
        // This throws, unlike media3's isEncodingLinearPcm, which returns a boolean.
        throw new UnsupportedOperationException();
    }

    public static int constrain(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** The duration of frameCount frames at sampleRate. */
    public static long framesToDurationUs(int sampleRate, long frameCount) {
        return frameCount * 1000000L / sampleRate;
    }
}
