// The holder of an atomic counter under the obfuscated name the files use.
package unnamed;

public final class m4 {
    public final Object counter;

    public m4(Object counter) {
        this.counter = counter;
    }
}
