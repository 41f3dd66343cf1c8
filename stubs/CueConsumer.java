// Stands in for media3's Consumer<CuesWithTiming>: receives a parser's output.
package unnamed;

public interface CueConsumer {
    void accept(TimedCues cues);
}
