// Compose's EditCommand: one IME edit applied to a field value.
package unnamed;

public interface EditCommand {
    EditValue applyTo(EditValue value);
}
