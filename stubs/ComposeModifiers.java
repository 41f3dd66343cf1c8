// Compose UI's Modifier.semantics(mergeDescendants, properties) under the renamed name ComposeLambdaImpl uses.
package unnamed;

public final class ComposeModifiers {
    public static androidx.compose.ui.Modifier observe(androidx.compose.ui.Modifier m, boolean mergeDescendants, Callback properties) {
        return androidx.compose.ui.semantics.SemanticsModifierKt.semantics(m, mergeDescendants, receiver -> { properties.invoke(receiver); return kotlin.Unit.INSTANCE; });
    }
}
