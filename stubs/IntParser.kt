// Kotlin's String.toIntOrNull under the renamed name the files use.
package unnamed

object IntParser {
    @JvmStatic fun parseIntOrNull(text: String): Int? = text.toIntOrNull()
}
