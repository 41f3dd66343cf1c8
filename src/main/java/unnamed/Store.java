/*
 * Base for a DM chat that exposes only the other user's id.
 */
package unnamed;

/** A DM chat as the realtime DM handler reads the open one: the user id at its other end. */
public abstract class Store {
    public final String toId;

    protected Store(String toId) {
        this.toId = toId;
    }
}
