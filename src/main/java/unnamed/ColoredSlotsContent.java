package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;

/**
 * Renders the body with optional leading and trailing slots. Each slot gets its own color, chosen
 * by darkTheme.
 */
public final class ColoredSlotsContent implements SuspendFunction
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
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        final int intValue = ((Number)o2).intValue();
        // When the change bits say nothing changed, the whole group is skipped.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
            final ComposableLambda leadingContent = this.leadingContent;
            if (leadingContent != null) {
                // Both the present and absent paths open a group with a distinct key. This keeps
                // the composition structure distinct for each case, so the four keys must stay
                // unique and fixed.
                composer.startReplaceableGroup(-864613220);
                final ColorProvider instance = Palette.INSTANCE;
                long n2;
                if (this.darkTheme) {
                    n2 = this.colors.darkLeading;
                }
                else {
                    n2 = this.colors.lightLeading;
                }
                Coroutines.provide(instance.provides(new ChartColor(n2)), RememberDefaults.composableLambda(1241781204, new ContentBlock(leadingContent, (byte)1), composer), composer, 56);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(-864293207);
                composer.end(false);
            }
            final ColorProvider instance2 = Palette.INSTANCE;
            long n4;
            if (this.darkTheme) {
                n4 = this.colors.darkBody;
            }
            else {
                n4 = this.colors.lightBody;
            }
            final ComposableLambda bodyContent = this.bodyContent;
            final ComposableLambda trailingContent = this.trailingContent;
            // The body is always rendered. It receives the leading and trailing blocks, either of
            // which may be null.
            Coroutines.provide(instance2.provides(new ChartColor(n4)), RememberDefaults.composableLambda(-893579015, new SlotsLambda(leadingContent, trailingContent, bodyContent), composer), composer, 56);
            // Trailing content is provided after the body, and leading before it. That fixes their
            // order in the composition.
            if (trailingContent != null) {
                composer.startReplaceableGroup(-863394951);
                long n5;
                if (this.darkTheme) {
                    n5 = this.colors.darkTrailing;
                }
                else {
                    n5 = this.colors.lightTrailing;
                }
                Coroutines.provide(instance2.provides(new ChartColor(n5)), RememberDefaults.composableLambda(-782441013, new ContentBlock(trailingContent, (byte)2), composer), composer, 56);
                composer.end(false);
            }
            else {
                composer.startReplaceableGroup(-863072055);
                composer.end(false);
            }
        }
        else {
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
