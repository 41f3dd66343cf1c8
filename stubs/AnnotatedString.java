// Compose's AnnotatedString (plain text only) as the decompiled text field reads it: a CharSequence with a text field.
package unnamed;

public final class AnnotatedString implements CharSequence {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override public int length() { return text.length(); }
    @Override public char charAt(int index) { return text.charAt(index); }
    /**
     * Compose returns an AnnotatedString here; this returns a String.
     */
    @Override public CharSequence subSequence(int start, int end) { return text.subSequence(start, end); }
    @Override public String toString() { return text; }
}
