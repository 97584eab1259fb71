// Stand-in for ktor's String.toByteArray(charset) (renamed StringBytes).
package unnamed;

import java.nio.charset.Charset;

public final class StringBytes {
    private StringBytes() {
    }

    public static byte[] toBytes(String value, Charset charset) {
        return value.getBytes(charset);
    }
}
