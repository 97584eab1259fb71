// Stand-ins for ktor's pipeline step types (renamed StepAction, StepBase) that StepChain names.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** A pipeline interceptor: a suspend step on (context, subject), a function whose third argument is the continuation. */
interface StepAction : Function3<Any?, Any?, Any?, Any?> {
  suspend operator fun invoke(context: Any?, subject: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { invoke(context, subject, it) }
}

/** A running pipeline: its context, current subject and how it proceeds. */
abstract class StepBase(@JvmField val terminal: Any) {
  abstract fun getContext(): CoroutineContext
  abstract fun getCurrentValue(): Any?
  abstract suspend fun proceed(): Any?
  abstract suspend fun resumeWithValue(value: Any): Any?
  abstract suspend fun restartWith(value: Any): Any?
}
