// Stand-in for kotlinx.coroutines' builders (renamed CoroutineLauncher): launch, withContext, runBlocking.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object CoroutineLauncher {
  /** No continuations to resume. */
  @JvmField val EMPTY: Array<Continuation?> = arrayOfNulls(0)

  /** launch(scope, context) { block }; the last argument is the default-arguments mask. */
  @JvmStatic
  fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext) { runBlock(block, this) }

  /** withContext(context) { block }. */
  @JvmStatic
  suspend fun runOn(context: CoroutineContext, block: Any): Any? =
    withContext(context) { runBlock(block, this) }

  /** runBlocking(context) { block }. */
  @JvmStatic
  fun runBlocking(context: CoroutineContext, block: Any): Any? =
    kotlinx.coroutines.runBlocking(context) { runBlock(block, this) }
}
