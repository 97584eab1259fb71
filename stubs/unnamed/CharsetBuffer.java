// Stand-in for ktor's per-charset bytes of a streamed JSON array (renamed CharsetBuffer): its opening and closing bytes.
package unnamed;

import java.nio.charset.Charset;

public class CharsetBuffer {
    public final byte[] pending;
    public final byte[] output;

    public CharsetBuffer(Charset charset) {
        this.pending = "[".getBytes(charset);
        this.output = "]".getBytes(charset);
    }
}
