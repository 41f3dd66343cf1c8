// Stands in for Room's transaction scope: what a transaction body runs in.
package unnamed

class TransactionScope(@JvmField val runner: TransactionRunner)
