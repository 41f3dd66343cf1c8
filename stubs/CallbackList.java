// The listeners an owner view calls when changes are to be applied.
package unnamed;

public final class CallbackList extends java.util.ArrayList<Object> {
}
