/*
 * Pairs an optional start action (null from the no-argument constructor) with an event bus made
 * fresh for each instance.
 */
package unnamed;

/** What a "start" confirmation starts (starter), as the screens hold it; also the screen's event bus (events), which chat rows and
 * code checks post to and the screen collects. */
public class ThemeSource {
    public final Starter starter;

    public final EventBus events = new EventBus();

    public ThemeSource(Starter starter) {
        this.starter = starter;
    }

    public ThemeSource() {
        this(null);
    }

    public interface Starter {
        void start();
    }
}
