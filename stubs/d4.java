// The result callback rememberLauncherForActivityResult registers: k, the state holding the current result handler (a41).
package unnamed;

public final class d4 {
    public final Object k;

    public d4(Object k, byte kind) {
        this.k = k;
    }
}
