/*
 * Runs a list of steps over a shared current value. proceed runs the remaining steps in order,
 * marks the chain finished and returns the value; resumeWithValue replaces the value and
 * continues, while restartWith rewinds to the first step.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal class StepChain(
    terminal: Any,
    private val steps: List<StepAction>,
    private var current: Any,
    private val coroutineContext: CoroutineContext
) : StepBase(terminal) {

    // -1 marks the chain as finished
    private var stepIndex = 0

    override fun getContext(): CoroutineContext = coroutineContext

    override fun getCurrentValue(): Any? = current

    override suspend fun proceed(): Any? =
        when {
            stepIndex < 0 -> current
            stepIndex >= steps.size -> {
                stepIndex = -1
                current
            }
            else -> runSteps()
        }

    override suspend fun resumeWithValue(value: Any): Any? {
        current = value
        return proceed()
    }

    override suspend fun restartWith(value: Any): Any? {
        stepIndex = 0
        current = value
        return proceed()
    }

    private suspend fun runSteps(): Any? {
        while (stepIndex != -1 && stepIndex < steps.size) {
            // The index moves forward before the step runs, so a step that calls proceed continues
            // from the next step. For example, with three steps, if step 0 calls proceed, that
            // call runs steps 1 and 2 and sets -1, and the outer loop stops.
            val step = steps[stepIndex++]
            step(this, current)
        }
        stepIndex = -1
        return current
    }
}
