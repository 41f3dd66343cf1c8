/*
 * Plain node state with a dirty flag, a PointerInput and a long last-update value; it has no
 * methods.
 */
package unnamed;

public final class ViewState extends NodeBase {
   public boolean dirty;
   public PointerInput layoutNode;
   public long lastUpdate;
}
