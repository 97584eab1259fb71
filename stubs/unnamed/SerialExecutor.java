// Stand-in for Guava's SequentialExecutor fields.
package unnamed;

import java.util.ArrayDeque;
import java.util.logging.Logger;

public class SerialExecutor {
    public static final Logger LOGGER = Logger.getLogger(SerialExecutor.class.getName());
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
}
