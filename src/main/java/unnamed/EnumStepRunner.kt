/*
 * Walks the step array in order and passes each step's index, with initialScope, to the handler's
 * f or g according to the step's ordinal. Ordinal 0 is skipped, and any other ordinal throws.
 */
package unnamed

private class EnumStepRunner(
    private val initialSteps: Array<kl2>,
    private val initialHandler: nd4,
    private val initialScope: g24
) {
    suspend operator fun invoke(coroutineScope: e24) {
        repeat(initialSteps.size) { instructionIndex ->
            val operation = initialSteps[instructionIndex]
            when (operation.ordinal) {
                0 -> Unit
                1 -> initialHandler.f(initialScope, instructionIndex)
                2 -> initialHandler.g(initialScope, instructionIndex)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
