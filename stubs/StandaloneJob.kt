// kotlinx.coroutines' StandaloneCoroutine (what launch returns) seen as its Job, under the name the files use.
package unnamed

typealias StandaloneJob = kotlinx.coroutines.Job
