// The match sequence of kotlin.text.Regex.findAll under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class lj0 {
    public final MatchSequence real;

    public lj0(MatchSequence real) {
        this.real = real;
    }
}
