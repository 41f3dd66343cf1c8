// kotlinx.serialization's JsonException (a value that is not of the asked type) under the obfuscated name LinkEmbedsKt catches.
package unnamed;

public final class wk1 extends IllegalArgumentException {
    public wk1(String message) {
        super(message);
    }
}
