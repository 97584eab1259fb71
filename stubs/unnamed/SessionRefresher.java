// Stand-in for the renamed library store that the coroutine bodies write a session into (SessionRefresher): its context, and a refresh hook.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public class SessionRefresher {
    /** The context its writes run in. */
    public CoroutineContext context = Dispatchers.getIO();
    /** Values written under keys. */
    public final java.util.Map<String, String> values = new java.util.concurrent.ConcurrentHashMap<>();

    public void refresh() {
    }
}
