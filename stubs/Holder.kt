// Kotlin's Ref.ObjectRef (a value a lambda shares with its caller) under the renamed names the files use.
package unnamed

class Holder(@JvmField var value: Any? = null)

typealias Slot = Holder
