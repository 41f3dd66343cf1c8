// An entry of a JSON array of objects as EntryParser reads it: the object's fields.
package unnamed;

public final class ParsedEntry {
    public final JsonObjectValue fields;

    public ParsedEntry(JsonObjectValue fields) {
        this.fields = fields;
    }
}
