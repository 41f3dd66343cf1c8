// Drops a matched link's trailing punctuation, as the post card's linkify does (the name LinkEmbedsKt calls).
package unnamed;

public final class b {
    public static String d(String url) {
        int end = url.length();
        while (end > 0 && ".,)!?;:".indexOf(url.charAt(end - 1)) >= 0) {
            end--;
        }
        return url.substring(0, end);
    }
}
