// Compose's TextInputSession: the IME connection, told each new field value (kept here as the IME's value).
package unnamed;

public final class InputSession {
    public EditValue imeValue;

    public void updateState(EditValue oldValue, EditValue newValue) {
        // The value is only stored here; Compose's session passes it on to the platform text input
        // service, and only while the session is still open.
        imeValue = newValue;
    }
}
