// Stand-in for the renamed coroutine scope that SessionSuspendLambda runs in (SessionScope): only the members the code names.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class SessionScope {
    public CoroutineContext context;
}
