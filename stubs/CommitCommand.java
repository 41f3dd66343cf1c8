// Compose's CommitTextCommand: replaces the composing range (else the selection) with text; the cursor goes
// newCursorPosition - 1 past its end when positive, else newCursorPosition before its start.
package unnamed;

public final class CommitCommand implements EditCommand {
    private final AnnotatedString text;
    private final int newCursorPosition;

    public CommitCommand(AnnotatedString text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public EditValue applyTo(EditValue value) {
        long range = value.composition != -1L ? value.composition : value.selection;
        int a = (int) (range >> 32), b = (int) range;
        int start = Math.min(a, b), end = Math.max(a, b);
        String old = value.annotated.text;
        String next = old.substring(0, start) + text.text + old.substring(end);
        int cursor = newCursorPosition > 0 ? start + text.text.length() + newCursorPosition - 1 : start + newCursorPosition;
        cursor = Math.max(0, Math.min(cursor, next.length()));
        return new EditValue(new AnnotatedString(next), Divider.packRange(cursor, cursor), -1L);
    }
}
