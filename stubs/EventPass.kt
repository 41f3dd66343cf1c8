// Compose UI's PointerEventPass under the renamed name the files use.
package unnamed

typealias EventPass = androidx.compose.ui.input.pointer.PointerEventPass
