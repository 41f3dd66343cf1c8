// A string template of five parts under the obfuscated name LinkEmbedsKt uses.
package unnamed;

public final class lm1 {
    public static String l(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
