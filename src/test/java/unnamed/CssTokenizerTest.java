/*
 * Reads a cue style sheet token by token with CssTokenizer.readToken, which returns null at the
 * end of input. It also checks the size and voice patterns on single values.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import org.junit.Test;

public class CssTokenizerTest {
    static List<String> tokens(String css) {
        CharSource source = new CharSource(css.getBytes());
        // One builder is reused as scratch space for every token.
        StringBuilder builder = new StringBuilder();
        List<String> out = new ArrayList<>();
        for (String t; (t = CssTokenizer.readToken(source, builder)) != null; ) out.add(t);
        return out;
    }

    @Test
    public void splitsCueRuleIntoIdentsAndPunctuationSkippingComments() {
        // "::cue" splits into two colons and an ident, "#id.big_text" and "1.5em" stay whole, and
        // whitespace and the comment produce no token.
        assertEquals(List.of(":", ":", "cue", "(", "#id.big_text", ")", "{", "color", ":", "red", ";", "font-size", ":", "1.5em", "}"),
                tokens("::cue(#id.big_text) {\n\tcolor: red; /* note */ font-size:1.5em}"));
        // An unclosed comment runs to the end of input without failing, leaving only the token
        // before it.
        assertEquals(List.of("a"), tokens("a /* never closed"));
        Matcher size = CssTokenizer.SIZE_PATTERN.matcher("1.5em");
        assertTrue(size.matches());
        assertEquals("em", size.group(2));
        Matcher voice = CssTokenizer.VOICE_PATTERN.matcher("[voice=\"Bob\"]");
        assertTrue(voice.find());
        assertEquals("Bob", voice.group(1));
    }
}
