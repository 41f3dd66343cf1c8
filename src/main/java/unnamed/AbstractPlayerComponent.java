/*
 * Abstract base for PlayerListener implementations that adds no state or behaviour.
 */
package unnamed;

public abstract class AbstractPlayerComponent implements PlayerListener {
    public AbstractPlayerComponent() {
        super();
    }
}
