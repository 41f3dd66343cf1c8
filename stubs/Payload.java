// The payload a ParserSaverCache holds, handed to a PayloadCallback; the files call none of its members.
package unnamed;

public interface Payload {
}
