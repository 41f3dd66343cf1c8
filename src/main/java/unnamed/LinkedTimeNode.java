/*
 * Abstract node in a singly linked chain, each carrying a time value.
 */
package unnamed;

public abstract class LinkedTimeNode {
    public LinkedTimeNode next;
    public long timeUs;

    public LinkedTimeNode(long j) {
        this.timeUs = j;
    }

    public abstract void link(LinkedTimeNode node);

    public LinkedTimeNode createNext(long j) {
        return new DefaultTimeNode(j);
    }
}
