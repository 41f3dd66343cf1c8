// The configuration of a layer.
package unnamed;

public interface LayerConfig {
}
