// Stands in for Guava's Splitter.Strategy (private in Guava): where a splitter cuts its input.
package unnamed;

import java.util.Iterator;

public interface SplitStrategy {
    Iterator iterator(TextMatcher splitter, CharSequence toSplit);
}
