// Stands in for Guava's package-private BaseEncoding.StandardBaseEncoding: an encoding over an alphabet.
package unnamed;

import java.io.IOException;

public abstract class BaseEncoder {
    public final EncodingSpec spec;
    public final Character padding;

    public BaseEncoder(EncodingSpec spec, Character padding) {
        this.spec = spec;
        this.padding = padding;
    }

    public abstract void encode(StringBuilder out, byte[] bytes, int length) throws IOException;
}
