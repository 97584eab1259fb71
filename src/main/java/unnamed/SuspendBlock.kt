package unnamed

import kotlinx.coroutines.withContext

/**
 * Account jobs started from the settings screen; kind 23 logs out (signs out, clears the stored
 * session and the Supabase preferences). The callback hears the end on the main thread.
 */
class SuspendBlock(
  private val client: ApiClient?,
  private val callback: CompletionCallback,
  unused: Any?,
  private val kind: Int,
) : suspend (Any?) -> Any? {
  override suspend fun invoke(scope: Any?): Any? {
    val failure = try {
      // A null client fails with IllegalStateException, reported like any other failure.
      AppSessionHandler.TAG_16.clearPreferences(client ?: error("client"))
      null
    } catch (e: Exception) {
      e
    }
    // failure is null on success.
    withContext(MainThreadDispatcher.dispatcher) { callback.onCompleted(failure) }
    return Unit
  }
}
