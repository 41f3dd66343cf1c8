// Compose's Offset (built from its packed long) under the obfuscated name the files use.
package unnamed

typealias sl2 = androidx.compose.ui.geometry.Offset

/** The offset's packed long (x in the high 32 bits, y in the low). */
val sl2.a: Long get() = packedValue
