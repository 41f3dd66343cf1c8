/*
 * Invoking passes handler to source.b, wrapped in o03 only when kind is zero.
 */
package unnamed

class SuspendRunner(
    private val handler: n03,
    private val source: cf2,
    private val kind: Byte
) {
    suspend operator fun invoke() {
        if (kind == 0.toByte()) {
            source.b(o03(handler))
        } else {
            source.b(handler)
        }
    }
}
