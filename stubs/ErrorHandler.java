// A handler of errors (the other half of CombinedCallbacks).
package unnamed;

public interface ErrorHandler {
}
