package unnamed;

/** What LinkEmbedsKt.renderEmbeds walks: a link shown as a card (see EmbedLink). */
public abstract class LinkEmbed {
}
