// Kotlin's throw of KotlinNothingValueException (after a call typed Nothing returned) under the renamed name the files use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

object Unreachable {
    @JvmStatic fun fail(): Nothing = throw KotlinNothingValueException()
}
