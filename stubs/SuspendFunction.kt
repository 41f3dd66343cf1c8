// Kotlin's SuspendFunction marker on a two-argument lambda (Function2) under the renamed name the files use.
package unnamed

interface SuspendFunction : (Any?, Any?) -> Any?
