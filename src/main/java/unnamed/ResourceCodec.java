/*
 * Contract for loading an object from a file, writing an object, and reporting the data class it
 * handles.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface ResourceCodec {
    Object load(final File p0) throws FileNotFoundException;

    void write(final Object p0) throws IOException;

    Class getDataClass();
}
