// Compose's TextFieldValue (a the text, b the selection as a packed TextRange: start high, end low 32 bits) under the obfuscated name TaggedTask uses.
package unnamed;

public final class m74 {
    public final String a;
    public final long b;

    public m74(String text, long selection) {
        this.a = text;
        this.b = selection;
    }
}
