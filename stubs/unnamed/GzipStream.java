// Stand-in for AndroidAsync's gzip input filter (renamed).
package unnamed;

import java.util.zip.CRC32;

public class GzipStream {
    public CRC32 crc = new CRC32();

    /** Reads two bytes as a little-endian short. */
    public static int readShortLe(byte[] bytes) {
        return (short) ((bytes[0] & 0xff) | (bytes[1] << 8));
    }
}
