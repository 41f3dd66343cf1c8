// A cache holding one payload, read with payload().
package unnamed;

public class ParserSaverCacheImpl implements ParserSaverCache {
    private final Payload payload;

    public ParserSaverCacheImpl(Payload payload) {
        this.payload = payload;
    }

    public Payload payload() {
        return payload;
    }
}
