// Compose's bring-into-view modifier node under the obfuscated name the files use: x = the scroll responder it asks,
// Q0 = the requested rectangle in the responder's space.
package unnamed;

public class lr {
    public u90 x;

    public static o63 Q0(lr node, oj2 coordinates, p8 provider) {
        o63 rect = provider.a();
        return rect == null ? null : rect.i(coordinates.offset);
    }
}
