// A text field's onValueChange under the renamed name the files use.
package unnamed;

public interface ValueChangeCallback {
    void onValueChange(EditValue value);
}
