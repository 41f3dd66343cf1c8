// Compose's Brush.linearGradient(colours) with its default start (Offset.Zero) and end (Offset.Infinite), as the link-embed cards fill their backgrounds.
package unnamed

object Brushes {
    @JvmStatic fun linearGradient(colors: List<*>) = LinearGradientBrush(0L, 0x7F8000007F800000L, colors)
}
