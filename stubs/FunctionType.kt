// Kotlin's Function (any lambda or function type) under the renamed name the files use.
package unnamed

typealias FunctionType = Function<*>
