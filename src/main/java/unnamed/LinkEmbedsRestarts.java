/*
 * Function2 objects that Compose calls as restart blocks. Each one captures a composable's
 * arguments and its changed bits. When invoked, it calls the same composable again with the
 * composer it receives, while the second argument is ignored. Only k5 stores its kind, and uses it
 * to choose among several LinkEmbedsKt composables that take a single text. The others ignore
 * their kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** LinkEmbedsKt's restart blocks by kind (2, 8 embeds; 3 invite card; 4, 5 first invite; 6 gift card), and kind 7: the
 * invite sheet's text, the pending code. */
final class k5 implements Function2<Object, Object, Object> {
    private final String text;
    private final int changed;
    private final byte kind;

    k5(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    k5(String text, byte kind) {
        // Callers without flags get changed 0, so only the force bit set in invoke is passed on.
        this(text, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in bit 1 forces the re-invoked composable to recompose instead of skipping;
        // updateChangedFlags recomputes the remaining bits.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 3: LinkEmbedsKt.ServerInviteCard(text, (ComposerImpl) composer, flags); break;
            case 4: case 5: LinkEmbedsKt.FirstInviteCard(text, (ComposerImpl) composer, flags); break;
            case 6: LinkEmbedsKt.GiftCard(text, (ComposerImpl) composer, flags); break;
            // Kind 7 draws the plain text with Text's own defaults and passes 0 as its changed
            // flags, not the computed flags.
            case 7: TextKt.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 262142); break;
            // Every kind outside 3 to 7, including 2 and 8, renders the embeds.
            default: LinkEmbedsKt.renderEmbeds(text, (ComposerImpl) composer, flags);
        }
        return Unit.INSTANCE;
    }
}

/** LinkEmbedsKt.renderMessageText's restart block. */
final class zl0 implements Function2<Object, Object, Object> {
    private final String text, suffix, caption;
    private final long color, linkColor, captionColor;
    private final int fontSize, captionSize, changed, defaults;

    zl0(String text, long color, long linkColor, int fontSize, String suffix, String caption, long captionColor, int captionSize,
            int changed, int defaults, byte kind) {
        this.text = text;
        this.color = color;
        this.linkColor = linkColor;
        this.fontSize = fontSize;
        this.suffix = suffix;
        this.caption = caption;
        this.captionColor = captionColor;
        this.captionSize = captionSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // defaults is passed through untouched, so the restarted call uses the same default
        // parameters as the first call.
        LinkEmbedsKt.renderMessageText(text, color, linkColor, fontSize, suffix, caption, captionColor, captionSize, (ComposerImpl) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** LinkEmbedsKt.VoiceMessage's restart block. */
final class hm0 implements Function2<Object, Object, Object> {
    private final String source;
    private final int seconds, changed;
    private final long color;

    hm0(String source, int seconds, long color, int changed, byte kind) {
        this.source = source;
        this.seconds = seconds;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // seconds and color are replayed exactly as captured, so a restart draws the same voice
        // message.
        LinkEmbedsKt.VoiceMessage(source, seconds, color, (ComposerImpl) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** LinkEmbedsKt.YouTubeCard's restart block (kind 9). */
final class v implements Function2<Object, Object, Object> {
    private final int changed;
    private final YouTubeLink link;

    v(byte kind, int changed, YouTubeLink link) {
        this.changed = changed;
        this.link = link;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the link and the flags are needed; kind is not kept.
        LinkEmbedsKt.YouTubeCard(link, (ComposerImpl) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
