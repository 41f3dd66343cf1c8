// Stands in for Guava's package-private BaseEncoding.Alphabet: the digit characters of an encoding.
package unnamed;

public final class EncodingSpec {
    public final char[] digits;

    /**
     * Unlike Guava's Alphabet, nothing is checked here; Guava rejects a length that is not a power
     * of two, and non-ASCII or repeated characters.
     */
    public EncodingSpec(String digits) {
        this.digits = digits.toCharArray();
    }
}
