// Stands in for media3-session's MediaControllerImplBase, as far as BinderDeathHandler reaches it:
// the controller it belongs to (a).
package unnamed;

public class o32 {
    public final o22 a;

    public o32(o22 a) {
        this.a = a;
    }
}
