// Stand-in for kotlinx.coroutines' withContext (renamed ContextSwitch): only the members the code names.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextSwitch {
    private ContextSwitch() {
    }

    public static Object execute(CoroutineContext context, ReadBody block) {
        // Always throws, unlike withContext, which runs the block.
        throw new UnsupportedOperationException();
    }
}
