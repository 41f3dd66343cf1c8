// Stands in for Room's SQLiteTransactionType.
package unnamed

enum class TransactionMode { DEFERRED, IMMEDIATE, EXCLUSIVE }
