/*
 * Joins the action and error handler contracts into one type, adding no members of its own.
 */
package unnamed;

public interface CombinedCallbacks extends ActionHandler, ErrorHandler {
}
