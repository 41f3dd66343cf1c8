// A font weight under the renamed name ActionContent passes to Text: HIGHLIGHT is bold.
package unnamed;

public final class Colors {
    public static final Colors HIGHLIGHT = new Colors(TextWeight.emphasized);
    public final TextWeight weight;

    private Colors(TextWeight weight) {
        this.weight = weight;
    }
}
