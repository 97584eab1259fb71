// Stand-ins for Kotlin's SuspendLambda, its continuation, Function2, Ref.IntRef and kotlinx's FlowCollector under the names that EmitSuspendLambda gives them: the same stand-ins as CoroutineBase, ContinuationBase, CountHolder and ErrorSignal.
package unnamed

typealias SuspendBody = CoroutineBase
typealias Resumable = ContinuationBase
typealias TwoArgFunction = Function2<Any?, Any?, Any?>
typealias IntHolder = CountHolder
typealias ValueSink = ErrorSignal

/** kotlinx.coroutines' Flow as ResponseDecoder names it: collect hands each value to the collector. */
interface ChunkWriter {
  suspend fun collect(collector: ErrorSignal)
}
