/*
 * Implements a suspend lambda as a resumable state machine. create copies the captured fields into
 * a fresh instance and stores invoke's first argument as the sink, then invoke runs it from label
 * 0. While suspended, sink and savedCounter keep the state that is needed after resuming. Once the
 * count has been stored and the value emitted, an EmitEvent is posted only if publish is set.
 */
package unnamed

// Reads the current count into the counter, emits the value and, if asked, publishes an event about it
class EmitSuspendLambda(
    val counter: IntHolder,
    val owner: ValueEmitter,
    val value: Any?,
    val publish: Boolean,
    completion: Resumable
) : SuspendBody(2, completion), TwoArgFunction {
    /**
     * Holds the counter across a suspension in count; cleared before emitting.
     */
    var savedCounter: IntHolder? = null
    var label = 0
    var sink: Any? = null

    override fun create(value: Any?, completion: Resumable): Resumable {
        val lambda = EmitSuspendLambda(counter, owner, this.value, publish, completion)
        // The receiver passed to invoke, later cast to ValueSink.
        lambda.sink = value
        return lambda
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Resumable) as EmitSuspendLambda).invokeSuspend(UnitValue.INSTANCE)
    }

    // label 0: read the count, 1: count read, emit the value, 2: value emitted
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        if (label != 2) {
            val target: IntHolder
            val valueSink: ValueSink
            val count: Any?
            when (label) {
                0 -> {
                    Results.throwOnFailure(result)
                    valueSink = sink as ValueSink
                    val source = owner.countSource()
                    sink = valueSink
                    savedCounter = counter
                    label = 1
                    count = source.count(this)
                    // If count suspends, the resumed call re-enters with label 1 and the count
                    // arrives as result.
                    if (count === suspended) {
                        return suspended
                    }
                    target = counter
                }
                1 -> {
                    target = savedCounter!!
                    valueSink = sink as ValueSink
                    Results.throwOnFailure(result)
                    count = result
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Any Number is accepted; toInt truncates, so 3.9 is stored as 3.
            target.value = (count as Number).toInt()
            // Cleared so the frame holds no references while it waits at label 2.
            sink = null
            savedCounter = null
            label = 2
            // If emit suspends, the resumed call takes the else branch and then continues to
            // publishing.
            if (valueSink.emit(value, this) === suspended) {
                return suspended
            }
        } else {
            Results.throwOnFailure(result)
        }
        if (publish) {
            // A null value yields hash 0; the event carries the count stored in counter.value.
            owner.events.post(EmitEvent(value?.hashCode() ?: 0, counter.value, value))
        }
        return UnitValue.INSTANCE
    }
}
