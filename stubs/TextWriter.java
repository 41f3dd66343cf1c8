// Stands in for kotlinx.serialization's JsonToStringWriter: JSON text written into a StringBuilder.
package unnamed;

public final class TextWriter {
    public final StringBuilder out = new StringBuilder();

    public void write(String text) {
        out.append(text);
    }
}
