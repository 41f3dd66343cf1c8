// A layer that can make copies of itself over another source.
package unnamed;

public interface Layer {
    Layer createLayer(LayerSource source, int index, LayerConfig config);
}
