// Kotlin's RestrictedSuspendLambda (a suspend lambda on a restricted receiver, e.g. a pointer scope) under the name the files use.
package unnamed

typealias RestrictedSuspendLambda = SuspendLambda
