// Stand-in for a wrapped input stream of the renamed library (renamed WrappedInputStream).
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public class WrappedInputStream extends FilterInputStream {
    public WrappedInputStream(InputStream in) {
        super(in);
    }
}
