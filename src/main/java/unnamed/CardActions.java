/*
 * Holds small function objects that post cards, media tiles and icons hand to Compose. The tap
 * blocks carry their target and call their callback with it. Each keeps a kind byte, and only
 * ListActionBlock reads it. The restart classes capture a composable's arguments so its recompose
 * scope can call it again with the same values, changed | 1 passed through updateChangedFlags, and
 * any defaults mask unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/** A post card's tap: hands the post to its callback (views 0, card 1, avatar 2, name 3, reply 4, repost 5, like 6). */
final class CardActionBlock implements Function0 {
    final Function1<Object, Object> callback;
    final ReactionItem item;
    final byte kind;

    CardActionBlock(Function1<Object, Object> callback, ReactionItem item, byte kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    /**
     * Every kind makes the same call; which action runs depends only on the callback given.
     */
    @Override
    public Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}

/** A media tile's tap: hands the tile (6) or the first of the list (7) to onClick. */
final class ListActionBlock implements Function0 {
    final Function1<Object, Object> onClick;
    final Object target;
    final byte kind;

    ListActionBlock(Function1<Object, Object> onClick, Object target, byte kind) {
        this.onClick = onClick;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 7 expects target to be a non-empty List and passes element 0; any other kind passes
        // target as it is, e.g. kind 6 passes the tile itself.
        onClick.invoke(kind == 7 ? ((java.util.List) target).get(0) : target);
        return Unit.INSTANCE;
    }
}

/** Kind 18: a tap handler that keeps taps on the album card from reaching the post card. */
final class ModifierBlock implements Function1<Object, Object> {
    final byte kind;

    ModifierBlock(byte kind) {
        this.kind = kind;
    }

    /**
     * Ignores the offset and does nothing.
     */
    @Override
    public Object invoke(Object offset) {
        return Unit.INSTANCE;
    }
}

/** Restarts StatIcon. */
final class IconLabelRestart implements Function2<Object, Object, Object> {
    /**
     * The fields keep the exact arguments of the first call so the rerun receives the same values.
     */
    final String icon; final int count; final long tint; final int changed; final byte kind;

    IconLabelRestart(String icon, int count, long tint, int changed, byte kind) {
        this.icon = icon; this.count = count; this.tint = tint; this.changed = changed; this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of changed asks the restarted call not to skip itself.
        TweetComponentsKt.StatIcon(icon, count, tint, (ComposerCore) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts TweetList. */
final class MediaGridRestart implements Function2<Object, Object, Object> {
    final java.util.List variants; final Function1<Object, Object> onClick; final int changed; final byte kind;

    MediaGridRestart(java.util.List variants, Function1<Object, Object> onClick, int changed, byte kind) {
        this.variants = variants; this.onClick = onClick; this.changed = changed; this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Same restart pattern as IconLabelRestart, with the variants list and click handler kept
        // from the first call.
        TweetComponentsKt.TweetList(variants, onClick, (ComposerCore) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts PlayButton. */
final class PlayButtonRestart implements Function2<Object, Object, Object> {
    final MediaSlot size; final int changed; final byte kind;

    PlayButtonRestart(MediaSlot size, int changed, byte kind) {
        this.size = size; this.changed = changed; this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only the slot and the changed flags are needed to draw the play button again.
        TweetComponentsKt.PlayButton(size, (ComposerCore) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts TweetCard. */
final class TweetCardRestart implements Function2<Object, Object, Object> {
    /**
     * Holds all nine TweetCard arguments in call order, with changed last.
     */
    final ReactionItem item; final boolean liked; final Function1<Object, Object> onLike, onReplyItem, onProfileClick, onViewsClick, onReplyClick;
    final boolean retweeted; final Function1<Object, Object> onRetweetClick; final int changed;

    TweetCardRestart(ReactionItem item, boolean liked, Function1<Object, Object> onLike, Function1<Object, Object> onReplyItem, Function1<Object, Object> onProfileClick, Function1<Object, Object> onViewsClick,
                     Function1<Object, Object> onReplyClick, boolean retweeted, Function1<Object, Object> onRetweetClick, int changed) {
        this.item = item; this.liked = liked; this.onLike = onLike; this.onReplyItem = onReplyItem; this.onProfileClick = onProfileClick;
        this.onViewsClick = onViewsClick; this.onReplyClick = onReplyClick; this.retweeted = retweeted; this.onRetweetClick = onRetweetClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go back in constructor order; they must stay in step with TweetCard's
        // parameter list for the rerun to draw the same card.
        TweetComponentsKt.TweetCard(item, liked, onLike, onReplyItem, onProfileClick, onViewsClick, onReplyClick, retweeted, onRetweetClick,
                (ComposerCore) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}

/** Restarts Icons.renderIcon. */
final class RenderIconRestarter implements Function2<Object, Object, Object> {
    /**
     * defaults is the caller's defaulted-parameter mask and is passed back untouched, so defaulted
     * arguments stay defaulted on the rerun.
     */
    final String name; final androidx.compose.ui.Modifier modifier; final float size; final ChartColor tint; final float alpha;
    final int changed; final int defaults;

    RenderIconRestarter(String name, androidx.compose.ui.Modifier modifier, float size, ChartColor tint, float alpha, int changed, int defaults) {
        this.name = name; this.modifier = modifier; this.size = size; this.tint = tint; this.alpha = alpha; this.changed = changed; this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is cast to Composer here, while the tweet restarters cast it to
        // ComposerCore.
        Icons.renderIcon(name, modifier, size, tint, alpha, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}

/** Restarts Icons.renderSizedIcon. */
final class RenderSizedIconRestarter implements Function2<Object, Object, Object> {
    /**
     * Like RenderIconRestarter without a modifier: name, scale, tint and alpha are replayed with
     * the original defaults mask.
     */
    final String name; final float scale; final ChartColor tint; final float alpha; final int changed; final int defaults;

    RenderSizedIconRestarter(String name, float scale, ChartColor tint, float alpha, int changed, int defaults) {
        this.name = name; this.scale = scale; this.tint = tint; this.alpha = alpha; this.changed = changed; this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Icons.renderSizedIcon(name, scale, tint, alpha, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
