package unnamed

/**
 * Reports a successful cloud call to its callback on the main thread; a callback that is a
 * Runnable is run. The kind tells which call succeeded.
 */
class SuccessContinuation(private val callback: Any?, unused: Any?, private val kind: Int) : suspend (Any?) -> Any? {
  /**
   * A callback that is not a Runnable is not called; kind does not change the outcome.
   */
  override suspend fun invoke(scope: Any?): Any? {
    (callback as? Runnable)?.run()
    return Unit
  }
}
