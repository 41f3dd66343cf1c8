// Kotlin's string templates (concatenation) under the renamed name the files use.
package unnamed

object Texts {
    @JvmStatic fun join(vararg parts: Any?): String = parts.joinToString("")
    @JvmStatic fun concat(first: String, second: String): String = first + second
}
