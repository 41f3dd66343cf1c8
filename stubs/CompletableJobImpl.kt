// Stands in for kotlinx.coroutines' JobImpl (Job(parent)): a job completed from outside (see JobCore).
package unnamed

class CompletableJobImpl(active: Boolean) : JobCore()
