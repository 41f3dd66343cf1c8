// Stands in for media3's Id3Decoder.FramePredicate: which frames to decode.
package unnamed;

public interface Id3FramePredicate {
    boolean evaluate(int majorVersion, String frameId);
}
