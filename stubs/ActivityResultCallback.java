// The result callback rememberLauncherForActivityResult registers: currentOnResult, the state holding the current result handler (a41).
package unnamed;

public final class ActivityResultCallback {
    public final Object currentOnResult;

    public ActivityResultCallback(Object currentOnResult, byte kind) {
        this.currentOnResult = currentOnResult;
    }
}
