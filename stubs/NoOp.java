// Kotlin's empty lambda {} under the renamed name ServerMessageItem passes as a click it ignores.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NoOp {
    public static final Function0 l = () -> kotlin.Unit.INSTANCE;
}
