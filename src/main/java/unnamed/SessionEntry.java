/*
 * Immutable base for chat entries: subclasses pass all six values once through the protected
 * constructor, and every field stays final afterwards.
 */
package unnamed;

/**
 * A DM in the open chat as the realtime DM handler compares them: name its text, key its image URL, end its id, active
 * whether it is mine, flagged whether it is still pending, kind its time (epoch seconds).
 */
public abstract class SessionEntry {
    /**
     * No null checks are made here, so any of these strings is null whenever a subclass passes
     * null.
     */
    public final String name, key, end;
    public final boolean active, flagged;
    public final long kind;

    protected SessionEntry(String name, String key, String end, boolean active, boolean flagged, long kind) {
        this.name = name;
        this.key = key;
        this.end = end;
        this.active = active;
        this.flagged = flagged;
        this.kind = kind;
    }
}
