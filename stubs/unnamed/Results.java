// Stand-in for kotlin.ResultKt (renamed Results).
package unnamed;

import kotlin.ResultKt;

/** Result helpers of the coroutine bodies. */
public final class Results {
    private Results() {
    }

    /** Rethrows the exception of a failed result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
