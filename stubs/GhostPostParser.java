// PostParser.avatarUrl under the renamed name the files call.
package unnamed;

public final class GhostPostParser {
    public static String avatarUrl(String raw) {
        return PostParser.avatarUrl(raw);
    }
}
