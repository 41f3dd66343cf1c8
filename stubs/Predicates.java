// Stands in for OkHttp's canonicalize as a query part calls it: percent-encodes (UTF-8) '%', '+', controls, non-ASCII and the encode set's characters.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Predicates {
    public static String canonicalize(String input, int pos, int limit, String encodeSet, int defaults) {
        StringBuilder out = new StringBuilder();
        for (byte b : input.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if (c < 0x20 || c >= 0x7f || c == '%' || c == '+' || encodeSet.indexOf(c) >= 0) {
                out.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16))).append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
            } else {
                out.append((char) c);
            }
        }
        return out.toString();
    }
}
