package unnamed;

/**
 * Adds no state; both constructors pass every argument unchanged to BaseAppException.
 */
public final class NetworkException extends BaseAppException {
    public NetworkException(Exception exception, int i) {
        super(exception, i);
    }

    public NetworkException(String str, Exception exception, int i) {
        super(str, exception, i);
    }
}
