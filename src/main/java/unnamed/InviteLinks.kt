package unnamed

/**
 * The invite card under a post's text: this is LinkEmbedsKt.FirstInviteCard, which comes into the build
 * with the servers area; until then a post shows no invite card.
 */
object InviteLinks {
    @JvmStatic
    fun render(text: String, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
