// Compose's FontStyle as its int value (1 = italic), as LinkEmbedsKt gives it to a SpanStyleWrapper.
package unnamed;

public final class FontStyleValue {
    public final int value;

    public FontStyleValue(int value) {
        this.value = value;
    }
}
