// Compose UI's PointerInputChange under the renamed name the files use.
package unnamed

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
