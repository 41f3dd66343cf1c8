// A lazy layout's composition (e.f: the state of its item provider) under the obfuscated name the files use.
package unnamed;

public final class ms1 {
    public final Content e;

    public ms1(androidx.compose.runtime.State<Object> provider) {
        e = new Content(provider);
    }

    public static final class Content {
        public final androidx.compose.runtime.State<Object> f;

        Content(androidx.compose.runtime.State<Object> f) {
            this.f = f;
        }
    }
}
