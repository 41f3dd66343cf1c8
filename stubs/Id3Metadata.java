// Stands in for media3's Metadata as the ID3 decoder returns it: the decoded frames in tag order.
package unnamed;

import java.util.List;

public final class Id3Metadata {
    public final List<Id3Frame> frames;

    public Id3Metadata(List<Id3Frame> frames) {
        this.frames = frames;
    }
}
