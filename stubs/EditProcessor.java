// Compose's EditProcessor: keeps the field's current value and applies IME edit commands to it in order.
package unnamed;

import java.util.List;

public final class EditProcessor {
    public EditValue value;

    public EditProcessor(EditValue value) {
        this.value = value;
    }

    public EditValue apply(List commands) {
        for (Object command : commands) value = ((EditCommand) command).applyTo(value);
        return value;
    }
}
