// The bottom sheet's companion animation (run while the sheet settles) under the renamed name the files use.
package unnamed

fun interface ScopeHolder {
    suspend fun run()
}
