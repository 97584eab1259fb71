// Stand-in for media3's bundle field keys (Util.intToStringMaxRadix) (renamed FieldKeys).
package unnamed;

public final class FieldKeys {
    private FieldKeys() {
    }

    /** The keys of the field numbers. */
    public static String[] create(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = Integer.toString(fields[i], Character.MAX_RADIX);
        }
        return keys;
    }
}
