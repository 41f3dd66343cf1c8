// kotlinx.coroutines' Job under the name the files use.
package unnamed

typealias Job = kotlinx.coroutines.Job
