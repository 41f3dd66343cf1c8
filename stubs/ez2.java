// HTML entity decoding of server texts (PostParser.unescapeHtml) under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class ez2 {
    public static String c(String text) {
        return PostParser.unescapeHtml(text);
    }
}
