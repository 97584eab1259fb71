// Stand-in for Glide's ResourceEncoder (renamed FileEncoder): writes data to a file.
package unnamed;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, LoadOptions options);
}
