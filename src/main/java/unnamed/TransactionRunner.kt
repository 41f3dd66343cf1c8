/*
 * Runs work against the SQLite connection of a DatabaseHandle. runWithSession runs a block on a
 * named session and then closes it. executeTransaction wraps a suspend block in a transaction as
 * its own state machine on TransactionContinuation. Its first pass begins the transaction in the
 * chosen mode and starts the block, and a resume after suspension picks up the stored connection.
 * The transaction is marked successful only if nothing threw; it is then ended and any failure is
 * rethrown.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import java.lang.reflect.Method
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TransactionRunner(@JvmField val database: DatabaseHandle) : SessionRunner, DatabaseProvider {
    /**
     * The session is closed exactly once on both paths: with the thrown exception before that
     * exception propagates, or with null after the block returns normally.
     */
    override fun runWithSession(name: String, block: (Any?) -> Any?, continuation: ContinuationImplBase): Any? {
        val session = database.openSession(name)
        val result: Any?
        try {
            result = block.invoke(session)
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                ApiService.closeFinally(session, e)
            }
        }
        ApiService.closeFinally(session, null)
        return result
    }

    override fun getDatabase(): DatabaseHandle = this.database

    /**
     * Returns the result of connection.inTransaction(), not the connection itself.
     */
    fun getConnection(s: SuspendCoroutineBase): Any? = database.connection.inTransaction()

    fun executeTransaction(mode: TransactionMode, o: (Any?, Any?) -> Any?, ma: ContinuationImplBase): Any? {
        val f: TransactionContinuation
        // A TransactionContinuation with the sign bit set means this call is being resumed. The
        // bit is cleared, and its saved label and connection are reused.
        if (ma is TransactionContinuation && (ma.label and Int.MIN_VALUE) != 0) {
            ma.label -= Int.MIN_VALUE
            f = ma
        } else {
            f = TransactionContinuation(this, ma)
        }
        var result = f.result
        val label = f.label
        val connection: SqliteConnection
        var failure: Throwable? = null
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            connection = f.connection
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            connection = database.connection
            connection.inTransaction()
            when (mode.ordinal) {
                0 -> {
                    // Begins the transaction through the thread session by reflection when both methods are available.
                    val zero: Int = 0
                    val sqlite: SQLiteDatabase = connection.sqlite
                    val beginLazy = SqliteConnection.beginTransactionMethod
                    // If either reflected method is missing, meaning its lazy value is null, this
                    // falls back to plain beginTransaction(). If both are present, the begin
                    // method is called on the thread session with zero and null arguments.
                    if (beginLazy.value != null) {
                        val sessionLazy = SqliteConnection.getThreadSessionMethod
                        if (sessionLazy.value != null) {
                            val begin = beginLazy.value as Method
                            val getSession = sessionLazy.value as Method
                            val session = getSession.invoke(sqlite)
                            if (session != null) {
                                begin.invoke(session, zero, null, zero, null)
                            } else {
                                Errors.illegalState("Required value was null.")
                            }
                        } else {
                            connection.beginTransaction()
                        }
                    } else {
                        connection.beginTransaction()
                    }
                }
                1 -> connection.beginTransactionNonExclusive()
                2 -> connection.beginTransaction()
                else -> {
                    Errors.noWhenBranchMatched()
                    return null
                }
            }
            try {
                val scope = TransactionScope(this)
                // The runner, connection and label 1 are stored before the block runs. A
                // suspension inside the block then resumes here with the connection needed to
                // finish the transaction.
                f.runner = this
                f.connection = connection
                f.label = 1
                result = o.invoke(scope, f)
            } catch (e: Throwable) {
                failure = e
            }
            if (failure == null && result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // A throw from the block, from the resumed result or from setTransactionSuccessful skips
        // the success mark, so endTransaction rolls the work back.
        if (failure == null) {
            try {
                connection.setTransactionSuccessful()
            } catch (e: Throwable) {
                failure = e
            }
        }
        // The transaction is ended whether the body succeeded or failed.
        connection.endTransaction()
        connection.inTransaction()
        if (failure != null) {
            throw failure
        }
        return result
    }

    fun executeTransactionCall(mode: TransactionMode, o: (Any?, Any?) -> Any?, s: SuspendCoroutineBase): Any? {
        return executeTransaction(mode, o, s)
    }
}
