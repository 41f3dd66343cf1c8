// Stands in for Guava's ImmutableList: a read-only list view of a collection.
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableSetView extends AbstractList {
}
