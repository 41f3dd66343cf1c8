package unnamed;

/** What a "start" confirmation starts (starter), as the screens hold it. */
public class ThemeSource {
    public final Starter starter;

    public ThemeSource(Starter starter) {
        this.starter = starter;
    }

    public interface Starter {
        void start();
    }
}
