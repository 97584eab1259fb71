/*
 * Waits up to 1500 ms for auth to be ready with a session, and can be called as a suspend function
 * value; any thrown error is logged and gives false.
 */
package unnamed

import android.util.Log

internal class AuthReadyWaiter() : suspend (Any?) -> Any? {
    /** The form StartupTask runs blocking: (arity, completion). */
    constructor(arity: Int, completion: Any?) : this()

    override suspend fun invoke(scope: Any?): Any? = waitForAuthReadyAndHasSessionBlocking()

    suspend fun waitForAuthReadyAndHasSessionBlocking(): Boolean {
        return try {
            val res = AppScopes.awaitAuthReadyAndHasSession(timeoutMs = 1500)
            // Comparing with true makes a null or non-true result count as false.
            res == true
        } catch (t: Throwable) {
            Log.e("SupabaseAuth", "waitForAuthReadyAndHasSessionBlocking failed", t)
            false
        }
    }
}
