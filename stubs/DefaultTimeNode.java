// A plain linked time node with no value (the default record LinkedTimeNode.createNext makes).
package unnamed;

public final class DefaultTimeNode extends LinkedTimeNode {
    public DefaultTimeNode(long timeUs) {
        super(timeUs);
    }

    @Override
    public void link(LinkedTimeNode node) {
    }
}
