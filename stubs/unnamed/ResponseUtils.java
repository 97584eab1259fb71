// Stand-in for Volley's NetworkUtility (renamed ResponseUtils).
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class ResponseUtils {
    private ResponseUtils() {
    }

    public static RawResponse notModified(NetRequest request, List headers) {
        // Ignores the request's cache entry, unlike Volley.
        return new RawResponse(new byte[0], true, headers);
    }

    /**
     * The pool goes unused; Volley borrows buffers from it.
     */
    public static byte[] readBytes(InputStream in, int length, HttpResult pool) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream(length > 0 ? length : 1024);
        byte[] buffer = new byte[1024];
        int count;
        try {
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
        } finally {
            in.close();
        }
        return out.toByteArray();
    }
}
