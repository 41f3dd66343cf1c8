// Stands in for Guava's Splitter settings a strategy's iterator reads: trimming and empty pieces.
package unnamed;

import com.google.common.base.CharMatcher;

public final class TextMatcher {
    public CharMatcher trimmer = CharMatcher.none();
    public boolean omitEmptyStrings;
}
