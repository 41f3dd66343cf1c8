// Kotlin's empty lambda {} under the renamed name ServerMessageItem passes as a click it ignores.
package unnamed;

public final class NoOp {
    public static final ActionBlock l = () -> kotlin.Unit.INSTANCE;
}
