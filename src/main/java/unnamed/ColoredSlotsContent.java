/*
 * Renders up to three content slots (an optional leading one, a body and an optional trailing
 * one), each inside its own content-color provider. Each slot's color comes from the color set and
 * is picked by the dark-theme flag. When the composer reports no change and allows skipping, the
 * whole group is skipped. Each optional slot opens a replaceable group with its own key whether or
 * not the slot is present, so the group sequence has the same shape when a slot comes or goes. The
 * body lambda also receives both optional lambdas.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

public final class ColoredSlotsContent implements Function2<Object, Object, Object>
{
    public final ComposableLambda leadingContent;
    public final ColorSet colors;
    public final boolean darkTheme;
    public final ComposableLambda trailingContent;
    public final ComposableLambda bodyContent;
    
    public ColoredSlotsContent(final ComposableLambda leadingContent, final ColorSet colors, final boolean darkTheme, final ComposableLambda trailingContent, final ComposableLambda bodyContent) {
        this.leadingContent = leadingContent;
        this.colors = colors;
        this.darkTheme = darkTheme;
        this.trailingContent = trailingContent;
        this.bodyContent = bodyContent;
    }
    
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer)composerArg;
        final int changed = ((Number)changedArg).intValue();
        // The second argument is false only when the low two bits of changed are exactly binary
        // 10; for example, changed = 6 gives 6 & 3 = 2, which is false, while changed = 1 gives
        // true.
        if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
            final ComposableLambda leadingContent = this.leadingContent;
            if (leadingContent != null) {
                composer.startReplaceableGroup(-864613220);
                long leadingColor;
                if (this.darkTheme) {
                    leadingColor = this.colors.darkLeading;
                }
                else {
                    leadingColor = this.colors.lightLeading;
                }
                // The leading lambda is wrapped with tag 1, so ContentBlock can tell it apart from
                // the trailing wrapper, which uses tag 2.
                Coroutines.provide(LocalContentColor.INSTANCE.provides(new ChartColor(leadingColor)), RememberDefaults.composableLambda(1241781204, new ContentBlock(leadingContent, (byte)1), composer), composer, 56);
                composer.end(false);
            }
            else {
                // An empty group with a distinct key stands in for the absent leading slot, so
                // later groups keep their positions.
                composer.startReplaceableGroup(-864293207);
                composer.end(false);
            }
            long bodyColor;
            if (this.darkTheme) {
                bodyColor = this.colors.darkBody;
            }
            else {
                bodyColor = this.colors.lightBody;
            }
            final ComposableLambda bodyContent = this.bodyContent;
            final ComposableLambda trailingContent = this.trailingContent;
            // The body is always emitted, between the two optional slots, and SlotsLambda gets
            // both optional lambdas even when they are null.
            Coroutines.provide(LocalContentColor.INSTANCE.provides(new ChartColor(bodyColor)), RememberDefaults.composableLambda(-893579015, new SlotsLambda(leadingContent, trailingContent, bodyContent), composer), composer, 56);
            if (trailingContent != null) {
                composer.startReplaceableGroup(-863394951);
                long trailingColor;
                if (this.darkTheme) {
                    trailingColor = this.colors.darkTrailing;
                }
                else {
                    trailingColor = this.colors.lightTrailing;
                }
                Coroutines.provide(LocalContentColor.INSTANCE.provides(new ChartColor(trailingColor)), RememberDefaults.composableLambda(-782441013, new ContentBlock(trailingContent, (byte)2), composer), composer, 56);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(-863072055);
                composer.end(false);
            }
        }
        else {
            // Reached when shouldExecute returns false, so none of the three slots is recomposed.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
