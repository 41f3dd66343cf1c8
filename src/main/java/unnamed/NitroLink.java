/*
 * Wraps a gift code as an embed link whose equality and hash go by the code alone, so two links
 * with one code count as equal.
 */
package unnamed;

/** A gift link, by its gift code. */
public final class NitroLink extends EmbedLink {
    public final String code;

    public NitroLink(String code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NitroLink && ((NitroLink) o).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }
}
