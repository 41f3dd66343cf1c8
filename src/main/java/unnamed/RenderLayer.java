/*
 * A layer that keeps its base's ActionHandler owner, and builds each new layer as another
 * RenderLayer with that same owner.
 */
package unnamed;

public final class RenderLayer extends BaseRenderLayer {

    @Override
    public final ActionHandler getOwner() {
        return this.owner;
    }

    public RenderLayer(ActionHandler codec, LayerSource source, int i, LayerConfig config) {
        super(codec, source, i, config);
    }

    @Override
    public final Layer createLayer(LayerSource source, int i, LayerConfig config) {
        return new RenderLayer(this.owner, source, i, config);
    }
}
