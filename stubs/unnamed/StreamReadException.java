// Stand-in for media3's HttpDataSource.HttpDataSourceException (renamed StreamReadException): only the members the code names.
package unnamed;

import java.io.IOException;

public class StreamReadException extends IOException {
}
