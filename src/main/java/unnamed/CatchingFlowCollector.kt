package unnamed

import java.io.Serializable

/**
 * type selects the mode: 0 records errors, 1 filters, anything else captures a match.
 */
class CatchingFlowCollector : ErrorSignal {
  val type: Int
  val upstream: Any?
  val holder: Serializable

  constructor(predicate: SuspendPredicate, upstream: ErrorSignal) {
    type = 1
    holder = predicate
    this.upstream = upstream
  }

  constructor(upstream: Any?, holder: ErrorHolder, type: Int) {
    this.type = type
    this.upstream = upstream
    this.holder = holder
  }

  override suspend fun collect(value: Any?) {
    when (type) {
      // Records the failure of the downstream collector, then rethrows it.
      0 -> {
        try {
          (upstream as ErrorSignal).collect(value)
        } catch (t: Throwable) {
          (holder as ErrorHolder).value = t
          throw t
        }
      }

      // Passes values on while the predicate holds, aborts on the first rejected one.
      1 -> {
        // In this mode holder is the predicate.
        if (!(holder as suspend (Any?)-> Boolean)(value)) {
          throw AbortFlowException(this)
        }
        (upstream as ErrorSignal).collect(value)
      }

      // Keeps the first value that matches and aborts.
      else -> {
        val error = value
        // In this mode upstream is the predicate and holder receives the match.
        if ((upstream as suspend (Any?)-> Boolean)(value)) {
          (holder as ErrorHolder).value = error
          throw AbortFlowException(this)
        }
      }
    }
  }
}
