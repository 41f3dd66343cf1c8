// Compose's NodeCoordinator (its layer: S shape, V clip, U outline bounds, T rounded bounds, W first pass done, D the node
// whose layer G invalidates; g0 the shared layer scope; offset its position) under the obfuscated name the files use.
package unnamed;

public class oj2 {
    public static final fa3 g0 = new fa3();
    public fa3.Shape S;
    public boolean V;
    public o63 U;
    public o63 T;
    public boolean W;
    public Layer D;
    public long offset;

    public interface Layer {
        void G();
    }
}
