// Compose's Offset (built from its packed long) under the obfuscated name the files use.
package unnamed

typealias sl2 = androidx.compose.ui.geometry.Offset
