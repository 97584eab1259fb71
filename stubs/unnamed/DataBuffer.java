// Stand-in for Okio's Buffer (renamed DataBuffer): bytes read from the front.
package unnamed;

import java.nio.charset.Charset;

public final class DataBuffer {
    private byte[] data = new byte[0];
    private int head;

    public byte getByte(long index) {
        return data[head + (int) index];
    }

    public String readString(long byteCount, Charset charset) {
        String text = new String(data, head, (int) byteCount, charset);
        head += (int) byteCount;
        return text;
    }

    public void skip(long byteCount) {
        // Never throws EOFException here, unlike Okio.
        head += (int) byteCount;
    }
}
