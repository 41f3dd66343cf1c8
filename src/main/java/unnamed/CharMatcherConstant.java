/*
 * Provides four fixed character matchers, chosen by the kind byte: every char, chars up to U+007F,
 * the two ISO control ranges, and no char. Each constant carries a label that toString returns
 * unchanged.
 */
package unnamed;

import com.google.common.base.CharMatcher;

public final class CharMatcherConstant extends CharMatcher {

    public static final CharMatcherConstant ANY = new CharMatcherConstant("CharMatcher.any()", (byte) 0);
    public static final CharMatcherConstant ASCII = new CharMatcherConstant("CharMatcher.ascii()", (byte) 1);
    public static final CharMatcherConstant JAVA_ISO_CONTROL = new CharMatcherConstant("CharMatcher.javaIsoControl()", (byte) 2);
    public static final CharMatcherConstant NONE = new CharMatcherConstant("CharMatcher.none()", (byte) 3);

    public final byte kind;
    public final String label;

    public CharMatcherConstant(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    @Override
    public final boolean matches(char c) {
        // Kind 3, and any kind outside 0 to 2, matches nothing.
        switch (kind) {
            case 0:
                return true;
            case 1:
                return c <= '\u007f';
            case 2:
                // Example: '\n' (U+000A) and U+0085 match, while ' ' (U+0020) and U+00A0 do not.
                return c <= '\u001f' || (c >= '\u007f' && c <= '\u009f');
            default:
                return false;
        }
    }

    @Override
    public CharMatcher negate() {
        // Only the all and none constants swap directly with each other; the ASCII and control
        // matchers fall back to the library's generic negation.
        switch (kind) {
            case 0:
                return NONE;
            case 3:
                return ANY;
            default:
                return super.negate();
        }
    }

    @Override
    public String toString() {
        return label;
    }
}
