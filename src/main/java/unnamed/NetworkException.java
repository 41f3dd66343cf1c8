package unnamed;

/**
 * Adds no state; both constructors pass every argument unchanged to DataSourceException.
 */
public final class NetworkException extends DataSourceException {
    public NetworkException(Exception exception, int reason) {
        super(exception, reason);
    }

    public NetworkException(String message, Exception exception, int reason) {
        super(message, exception, reason);
    }
}
