// kotlinx.coroutines' Incomplete job state (a job still running) under the renamed name the files test for.
package unnamed

object IncompleteState
