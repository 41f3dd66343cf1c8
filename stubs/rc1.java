// Stands in for media3's Id3Frame: the base of decoded ID3 frames, named by frame ID.
package unnamed;

public abstract class rc1 {
    public final String id;

    public rc1(String id) {
        this.id = id;
    }
}
