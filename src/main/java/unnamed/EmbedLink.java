package unnamed;

/** A link in a message that LinkEmbedsKt shows as a card: YouTube, a server invite, the Android app page, a GIF, a gift. */
public abstract class EmbedLink extends LinkEmbed {
}
