// Stand-in for the renamed coroutine context key of a session element (SessionKey): only the members the code names.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SessionKey implements CoroutineContext.Key<CoroutineContext.Element> {
    public static final SessionKey KEY = new SessionKey();
}
