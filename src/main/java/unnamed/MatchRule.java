/*
 * Abstract rule that answers accept and reject checks on a SourceLocation separately and can
 * return a copy of itself.
 */
package unnamed;

import java.util.ArrayList;

public abstract class MatchRule {

    public ArrayList children;

    public abstract boolean accepts(SourceLocation location);

    public abstract MatchRule copy();

    public abstract boolean rejects(SourceLocation location);
}
