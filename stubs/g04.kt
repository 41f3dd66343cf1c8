// Kotlin's String.replace and startsWith under the obfuscated name LinkEmbedsKt uses.
package unnamed

object g04 {
    @JvmStatic fun B(text: String, oldValue: String, newValue: String) = text.replace(oldValue, newValue)
    @JvmStatic fun D(text: String, prefix: String, ignoreCase: Boolean) = text.startsWith(prefix, ignoreCase)
}
