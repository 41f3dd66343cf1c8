// Compose's LegacyTextFieldState: the field's input session, edit processor, value listener, layout and autofill flags.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class TextFieldState {
    public InputSession inputSession;
    public final EditProcessor processor;
    public final ValueChangeCallback onValueChange;
    public TextItem layout;
    public final MutableState<Boolean> autofillHighlighted = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState<Boolean> autofilled = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    public TextFieldState(EditProcessor processor, ValueChangeCallback onValueChange) {
        this.processor = processor;
        this.onValueChange = onValueChange;
    }

    public TextItem layoutResult() {
        return layout;
    }
}
