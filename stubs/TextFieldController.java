// Compose's CoreTextField semantics owner: the field state, its current value and whether it takes edits.
package unnamed;

public final class TextFieldController {
    public final TextFieldState fieldState;
    public final EditValue value;
    public final boolean editable;

    public TextFieldController(TextFieldState fieldState, EditValue value, boolean editable) {
        this.fieldState = fieldState;
        this.value = value;
        this.editable = editable;
    }

    /** setText from semantics: replaces all text, the cursor at its end; through the IME session when one is active. */
    public static void updateText(TextFieldState state, String text, boolean editable) {
        if (!editable) return;
        String s = text == null ? "" : text;
        InputSession session = state.inputSession;
        if (session == null) {
            state.onValueChange.onValueChange(new EditValue(s, Divider.packRange(s.length(), s.length()), 4));
            return;
        }
        EditValue v = state.processor.value;
        EditValue cleared = new EditValue(v.annotated, Divider.packRange(0, v.annotated.length()), -1L);
        state.processor.value = cleared;
        EditValue next = state.processor.apply(Coroutines.listOf(new EditCommand[] { new FinishComposingCommand(), new CommitCommand(new AnnotatedString(s), 1) }));
        session.updateState(null, next);
        state.onValueChange.onValueChange(next);
    }
}
