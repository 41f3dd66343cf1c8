// The autofill request a text field's autofill action receives: the platform AutofillValue.
package unnamed;

public final class AutofillData {
    public final android.view.autofill.AutofillValue value;

    public AutofillData(android.view.autofill.AutofillValue value) {
        this.value = value;
    }
}
