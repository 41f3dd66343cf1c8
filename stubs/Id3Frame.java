// Stands in for media3's Id3Frame: the base of decoded ID3 frames, named by frame ID.
package unnamed;

public abstract class Id3Frame {
    public final String id;

    public Id3Frame(String id) {
        this.id = id;
    }
}
