/*
 * Picks a behaviour by kind and casts the stored content to the type that kind expects, so a
 * mismatched pair fails with ClassCastException. Kinds 2, 3 and the default turn an IntSize and a
 * layout direction into a PackedSize offset. Kind 1 renders a ContentLambda. Kind 0 returns a
 * RemoteAction's title as a String rather than Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import android.app.RemoteAction;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class RemoteActionContent implements Function2<Object, Object, Object> {
    public final byte kind;
    public final Object content;

    /**
     * This constructor always sets kind 1, and its int argument is ignored.
     */
    public RemoteActionContent(ContentLambda contentLambda, int n) {
        this.kind = 1;
        this.content = contentLambda;
    }

    public RemoteActionContent(Object object, byte kind) {
        this.kind = kind;
        this.content = object;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Object content = this.content;
        switch (kind) {
            default: {
                HeaderSpec headerSpec = (HeaderSpec) content;
                IntSize size = (IntSize) first;
                LayoutDirection direction = (LayoutDirection) second;
                long offset = headerSpec.position(0L, size.packed, direction);
                return new PackedSize(offset);
            }
            case 3: {
                SizeSpec sizeSpec = (SizeSpec) content;
                IntSize size = (IntSize) first;
                LayoutDirection direction = (LayoutDirection) second;
                // Vertical position goes into the low 32 bits.
                long offset = sizeSpec.position(0, (int) (size.packed & 0xFFFFFFFFL)) & 0xFFFFFFFFL;
                return new PackedSize(offset);
            }
            case 2: {
                IconPainter iconPainter = (IconPainter) content;
                IntSize size = (IntSize) first;
                LayoutDirection direction = (LayoutDirection) second;
                // Horizontal position goes into the high 32 bits.
                long offset = (long) iconPainter.position(0, (int) (size.packed >> 32), direction) << 32;
                return new PackedSize(offset);
            }
            case 1: {
                ContentLambda contentLambda = (ContentLambda) content;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The incoming flags are unboxed but not forwarded; the lambda always renders with
                // IntValue.updateFlags(1).
                contentLambda.render(IntValue.updateFlags(1), composer);
                return Unit.INSTANCE;
            }
            case 0: {
                RemoteAction action = (RemoteAction) content;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                // The title is read inside a replaceable group that end(false) closes before
                // returning. getTitle's CharSequence is converted with toString.
                composer.startReplaceableGroup(-1376593684);
                String title = action.getTitle().toString();
                composer.end(false);
                return title;
            }
        }
    }
}
