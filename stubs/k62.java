// Compose UI's VelocityTracker as two one-axis trackers (k x, l y) under the obfuscated name TaggedTask uses.
package unnamed;

public final class k62 {
    public final ji4 k = new ji4();
    public final ji4 l = new ji4();
}
