// Stands in for media3's SubtitleParser.OutputOptions; the WebVTT-in-MP4 parser reads none of it.
package unnamed;

public final class SubtitleOutput {
}
