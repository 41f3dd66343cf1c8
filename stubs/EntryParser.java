// Reads one entry of a JSON array (AppSuspendLambda's default case); what the entry means is not known, so it keeps the object.
package unnamed;

public final class EntryParser {
    public static ParsedEntry parse(JsonObjectValue object) {
        return new ParsedEntry(object);
    }
}
