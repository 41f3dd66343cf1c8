// A handler of actions (owner of a render layer; one half of CombinedCallbacks).
package unnamed;

public interface ActionHandler {
}
