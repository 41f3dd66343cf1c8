/*
 * Holds a set of styling values and a content lambda. When invoked as a composable, it passes all
 * of them unchanged, together with the composer, to ActionContentHelper.render.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;

public final class ComposableWrapper implements Function2<Object, Object, Object> {
    public final ScopeBlock colors;
    public final Modifier modifier;
    public final Function2<Object, Object, Object> content;
    public final ScopeBlock border;
    public final Shape shape;
    public final long width;
    public final long height;
    public final long padding;
    public final long spacing;
    public final long elevation;

    /**
     * The trailing int is not stored; only the ten values before it are kept.
     */
    public ComposableWrapper(ScopeBlock colors, Modifier modifier, Function2<Object, Object, Object> content, ScopeBlock border, Shape shape, long width, long height, long padding, long spacing, long elevation, int unused) {
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.border = border;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The incoming flags are unboxed and then dropped. render always receives
        // IntValue.updateFlags(7), so the caller's flags never reach it.
        int n = IntValue.updateFlags(7);
        ActionContentHelper.render(colors, modifier, content, border, shape, width, height, padding, spacing, elevation, composer, n);
        return Unit.INSTANCE;
    }
}
