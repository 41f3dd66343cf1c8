// A merged lambda class of the first commit: a ComposeUiNode property setter (see u3), or a LinkEmbedsKt restart block.
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

public final class l50 implements Function2<Object, Object, Object> {
    public final NodeSetter setter;
    private final int changed;
    private final byte kind;

    public l50(NodeSetter setter) {
        this.setter = setter;
        this.changed = 0;
        this.kind = 0;
    }

    public l50(int changed, byte kind) {
        this.setter = null;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 19) {
            LinkEmbedsKt.AndroidAppCard(flags, (ComposerImpl) composer);
        } else {
            LinkEmbedsKt.renderSheet(flags, (ComposerImpl) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
