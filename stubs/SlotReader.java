// The composer's slot reader.
package unnamed;

public class SlotReader {
}
