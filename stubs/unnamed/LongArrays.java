// Stand-in for Guava's Longs.concat.
package unnamed;

public class LongArrays {
    public static long[] concat(long[]... arrays) {
        int length = 0;
        for (long[] array : arrays) {
            length += array.length;
        }
        long[] out = new long[length];
        int pos = 0;
        for (long[] array : arrays) {
            System.arraycopy(array, 0, out, pos, array.length);
            pos += array.length;
        }
        return out;
    }
}
