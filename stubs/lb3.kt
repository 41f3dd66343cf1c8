// Compose foundation's RoundedCornerShape and CircleShape under the obfuscated name LinkEmbedsKt uses.
package unnamed

object lb3 {
    @JvmField val a = RoundedShapes.circle
    @JvmStatic fun b(radius: Float) = RoundedShapes.rounded(radius)
}
