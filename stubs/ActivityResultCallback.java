// The result callback rememberLauncherForActivityResult registers: currentOnResult, the state holding the current result handler (a Function1).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActivityResultCallback {
    public final Object currentOnResult;

    public ActivityResultCallback(Object currentOnResult, byte kind) {
        this.currentOnResult = currentOnResult;
    }
}
