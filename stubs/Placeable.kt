// Compose UI's Placeable as LabelledButtonContent reads it: the measured child, its height as a field.
package unnamed

class Placeable(@JvmField val placeable: androidx.compose.ui.layout.Placeable) {
    @JvmField val height = placeable.height
}
