// Stands in for Room's SupportSQLite connection: the connection and prepared statements over an Android SQLiteDatabase.
package unnamed

class DatabaseHandle(@JvmField val connection: SqliteConnection) {
    fun openSession(sql: String) = connection.sqlite.compileStatement(sql)
}
