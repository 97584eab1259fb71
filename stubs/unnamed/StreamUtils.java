// Stand-in for media3's DataSourceUtil (renamed StreamUtils): only the members the code names.
package unnamed;

import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes source, ignoring a failure. */
    public static void closeQuietly(ResponseInfo source) {
        try {
            if (source != null) {
                source.close();
            }
        } catch (IOException ignored) {
        }
    }
}
