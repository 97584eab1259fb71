// Stand-in for kotlinx.coroutines under the renamed names (UnitResult, CoroutineState, MainThreadDispatcher, Coroutines).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Lets a renamed body resume a real Kotlin continuation. */
class ContinuationAdapter(private val real: kotlin.coroutines.Continuation<Any?>) : Continuation() {
  override val context: CoroutineContext get() = real.context
  override fun resumeWith(result: Result<Any?>) = real.resumeWith(result)
}

/** Runs a block (a renamed body or a Kotlin suspend function) with the receiver. */
@Suppress("UNCHECKED_CAST")
suspend fun runBlock(block: Any, receiver: Any?): Any? =
  suspendCoroutineUninterceptedOrReturn { cont ->
    (block as Function2<Any?, Any?, Any?>).invoke(receiver, if (block is CoroutineBase) ContinuationAdapter(cont) else cont)
  }

/** Runs a suspend call from a renamed body, which passes its own frame as the continuation. */
fun callFrom(frame: ContinuationBase, body: suspend () -> Any?): Any? = body.startCoroutineUninterceptedOrReturn(frame)

object UnitResult {
  @JvmField val instance: Unit = Unit
}

object CoroutineState {
  @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object MainThreadDispatcher {
  @JvmField val dispatcher: CoroutineContext = Dispatchers.Main
}

object Coroutines {
  /** withContext(context) { block } for a renamed body. */
  @JvmStatic
  fun withContext(context: CoroutineContext, block: Any, frame: ContinuationBase): Any? =
    callFrom(frame) { withContext(context) { runBlock(block, this) } }

  /** launch(scope, context) { block }. */
  @JvmStatic
  fun launch(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, block: Any, mask: Int) =
    CoroutineLauncher.launch(scope, context, block, mask)
}

/** Dispatchers.Main under the second renamed name. */
object MainDispatchers {
  @JvmField val dispatcher: CoroutineContext = Dispatchers.Main
}
