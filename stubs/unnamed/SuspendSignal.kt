// Stand-in for kotlinx.coroutines' FlowCollector as the Kotlin bodies override it (SuspendSignal, the suspend side of ErrorSignal).
package unnamed

/** The suspend emit of a collector; collect is the same call under its other renamed name. */
interface SuspendSignal {
  /**
   * Throws unless overridden; FlowCollector's emit is abstract.
   */
  suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()

  suspend fun collect(value: Any?) = emit(value)
}
