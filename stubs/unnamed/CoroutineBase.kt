// Stand-in for Kotlin's continuation types and SuspendLambda (renamed ContinuationBase, Continuation, CoroutineBase): suspend blocks run as state machines.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** A continuation of the renamed coroutine bodies; it is a real Kotlin continuation. */
abstract class ContinuationBase : kotlin.coroutines.Continuation<Any?>

/** The same continuation under its second renamed name. */
abstract class Continuation : ContinuationBase()

/**
 * A suspend block: create() copies it for one run, invokeSuspend() runs its body up to the next
 * suspension (getting a raw result, where a failure is kotlin.Result's failure value), and
 * resumeWith() continues it and hands the outcome to the completion.
 */
abstract class CoroutineBase(@JvmField val arity: Int, @JvmField val completion: ContinuationBase?) :
  Continuation(), Function2<Any?, Any?, Any?> {
  /** A copy of this block for one run; each body class overrides the form that it uses. */
  open fun create(value: Any?, completion: ContinuationBase): ContinuationBase = throw UnsupportedOperationException()

  open fun create(value: Any?, completion: Continuation): Continuation = throw UnsupportedOperationException()

  abstract fun invokeSuspend(result: Any?): Any?

  /** The two-argument start; a block of another arity is started through its own invoke. */
  override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()

  override val context: CoroutineContext get() = completion!!.context

  /**
   * Resumes the completion by a nested call, unlike Kotlin's loop, so long chains deepen the
   * stack.
   */
  override fun resumeWith(result: Result<Any?>) {
    val raw = result.exceptionOrNull()?.let { CoroutineResults.failure(it) } ?: result.getOrNull()
    val outcome = try {
      invokeSuspend(raw).also { if (it === COROUTINE_SUSPENDED) return }
    } catch (t: Throwable) {
      completion!!.resumeWith(Result.failure(t))
      return
    }
    completion!!.resumeWith(Result.success(outcome))
  }
}
