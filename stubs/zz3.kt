// Kotlin's text functions (padStart, split, removePrefix, trim) under the obfuscated name LinkEmbedsKt uses.
package unnamed

object zz3 {
    /** padStart(length, '0') */
    @JvmStatic fun S(text: String, length: Int) = text.padStart(length, '0')
    @JvmStatic fun X(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
    @JvmStatic fun U(text: String, prefix: String) = text.removePrefix(prefix)
    @JvmStatic fun f0(text: CharSequence): CharSequence = text.trim()
    /** substringAfterLast(delimiter, missingDelimiterValue) */
    @JvmStatic fun a0(text: String, delimiter: Char, missing: String) = text.substringAfterLast(delimiter, missing)
}
