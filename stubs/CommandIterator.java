// Stands in for a merged lambda class of the first commit; here only case 1, Guava's splitting iterator
// for Splitter.on(String): pieces between occurrences of the strategy's separator.
package unnamed;

import com.google.common.collect.AbstractIterator;

public final class CommandIterator extends AbstractIterator<String> {
    public final String separator;
    public final TextMatcher splitter;
    public final String text;
    private int offset;

    public CommandIterator(CustomCommandHandler strategy, TextMatcher splitter, CharSequence text, byte kind) {
        this.separator = strategy.commandName;
        this.splitter = splitter;
        this.text = text.toString();
    }

    @Override
    protected String computeNext() {
        while (offset != -1) {
            int found = text.indexOf(separator, offset);
            String piece = splitter.trimmer.trimFrom(text.substring(offset, found == -1 ? text.length() : found));
            offset = found == -1 ? -1 : found + separator.length();
            if (!piece.isEmpty() || !splitter.omitEmptyStrings) {
                return piece;
            }
        }
        return endOfData();
    }
}
