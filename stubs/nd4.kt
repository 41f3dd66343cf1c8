// Handles the f and g steps of EnumStepRunner, given the scope and the step index.
package unnamed

interface nd4 {
    fun f(scope: g24, index: Int)

    fun g(scope: g24, index: Int)
}
