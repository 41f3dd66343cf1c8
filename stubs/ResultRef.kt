// Kotlin's Ref.ObjectRef (a captured variable) under the renamed name the files use.
package unnamed

class ResultRef {
    var value: Any? = null
}
