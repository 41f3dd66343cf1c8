// Compose foundation's RoundedCornerShape and CircleShape under the obfuscated name LinkEmbedsKt uses.
package unnamed

object lb3 {
    @JvmField val a = kb3(RoundedShapes.circle)
    @JvmStatic fun b(radius: Float) = kb3(RoundedShapes.rounded(radius))
}
