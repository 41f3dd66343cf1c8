// A two-argument function (kotlin Function2) under the renamed name the files use; a transaction body is one, called with its scope and continuation.
package unnamed

interface EffectFunction : (Any?, Any?) -> Any?
