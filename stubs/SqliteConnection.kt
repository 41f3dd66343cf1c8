// Stands in for Room's framework SQLite database wrapper: transactions on an Android SQLiteDatabase, and the hidden session methods found by reflection.
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import java.lang.reflect.Method

class SqliteConnection(@JvmField val sqlite: SQLiteDatabase) {
    fun inTransaction() = sqlite.inTransaction()
    fun beginTransaction() = sqlite.beginTransaction()
    fun beginTransactionNonExclusive() = sqlite.beginTransactionNonExclusive()
    fun setTransactionSuccessful() = sqlite.setTransactionSuccessful()
    fun endTransaction() = sqlite.endTransaction()

    companion object {
        /** SQLiteSession.beginTransaction(mode, listener, connectionFlags, cancellationSignal), or null when hidden away. */
        val beginTransactionMethod: Lazy<Method?> = lazy {
            runCatching {
                Class.forName("android.database.sqlite.SQLiteSession").getDeclaredMethod("beginTransaction", Int::class.java,
                    SQLiteTransactionListener::class.java, Int::class.java, CancellationSignal::class.java).apply { isAccessible = true }
            }.getOrNull()
        }
        /** SQLiteDatabase.getThreadSession(), or null when hidden away. */
        val getThreadSessionMethod: Lazy<Method?> = lazy {
            runCatching { SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true } }.getOrNull()
        }
    }
}
