// Kotlin's error() under another renamed name the files use.
package unnamed

object ErrorUtils {
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
