// Stand-in for kotlinx.coroutines' Dispatchers.IO (renamed BackgroundDispatcher).
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class BackgroundDispatcher {
    public static final CoroutineContext context = Dispatchers.getIO();

    private BackgroundDispatcher() {
    }
}
