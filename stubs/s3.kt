// Compose's Brush.linearGradient(colours) under the obfuscated name LinkEmbedsKt uses.
package unnamed

object s3 {
    @JvmStatic fun m(colors: List<*>) = vu1(0L, 0x7F8000007F800000L, colors)
}
