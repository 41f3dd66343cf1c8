/*
 * Immutable value pairing a text with its start and end times.
 */
package unnamed;

public final class TimedEntry {
    public final long endTime;
    public final long startTime;
    public final String text;

    public TimedEntry(final long startTime, final long endTime, final String text) {
        this.text = text;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
