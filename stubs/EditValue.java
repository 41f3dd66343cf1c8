// Compose's TextFieldValue: the text, its selection (TextRange packed start<<32 | end) and the composing range (-1 when none).
package unnamed;

public final class EditValue {
    public final AnnotatedString annotated;
    public final long selection;
    public final long composition;

    public EditValue(AnnotatedString annotated, long selection, long composition) {
        this.annotated = annotated;
        // Stored unclamped; TextFieldValue clamps it to the text length.
        this.selection = selection;
        this.composition = composition;
    }

    /** mask bit 4: composition defaulted (none). */
    public EditValue(String text, long selection, int mask) {
        this(new AnnotatedString(text), selection, -1L);
    }
}
