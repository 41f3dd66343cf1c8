// Base of render layers: an owner, a source, an index and a configuration.
package unnamed;

public abstract class BaseRenderLayer implements Layer {
    public final ActionHandler owner;
    public final LayerSource source;
    public final int index;
    public final LayerConfig config;

    public BaseRenderLayer(ActionHandler owner, LayerSource source, int index, LayerConfig config) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.config = config;
    }

    public abstract ActionHandler getOwner();
}
