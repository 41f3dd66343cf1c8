// Each animation frame of an anchored drag: drags the receiver to the value and keeps it as the latest.
package unnamed

class DragStepCallback(private val input: DragReceiver, private val latest: FloatHolder, index: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        input.dragTo(value, velocity)
        latest.value = value
    }
}
