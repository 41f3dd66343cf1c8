// Compose's FinishComposingCommand: the composing text stays, the composing range is dropped.
package unnamed;

public final class FinishComposingCommand implements EditCommand {
    @Override
    public EditValue applyTo(EditValue value) {
        return new EditValue(value.annotated, value.selection, -1L);
    }
}
