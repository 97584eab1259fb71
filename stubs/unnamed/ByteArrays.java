// Stand-in for the empty byte array constant (renamed ByteArrays): only the members the code names.
package unnamed;

public final class ByteArrays {
    public static final byte[] EMPTY = new byte[0];

    private ByteArrays() {
    }
}
