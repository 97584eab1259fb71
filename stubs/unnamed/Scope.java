// Stand-in for a renamed coroutine scope that exposes its context (Scope).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface Scope {
    CoroutineContext context();
}
