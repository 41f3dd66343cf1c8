// Stands in for Room's connection wrapper that gives its raw database.
package unnamed

interface DatabaseProvider {
    fun getDatabase(): DatabaseHandle
}
