// Stands in for media3's ParserException: malformed container input.
package unnamed;

import java.io.IOException;

public final class ReaderException extends IOException {
    /**
     * Takes only a message; media3's ParserException also carries contentIsMalformed and dataType.
     */
    public ReaderException(String message) {
        super(message);
    }
}
