// Stands in for Room's pooled connection: runs a block on a prepared statement (usePrepared).
package unnamed

interface SessionRunner {
    fun runWithSession(name: String, block: (Any?) -> Any?, continuation: ContinuationImplBase): Any?
}
