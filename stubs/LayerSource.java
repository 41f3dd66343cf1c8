// The source a layer draws from.
package unnamed;

public interface LayerSource {
}
