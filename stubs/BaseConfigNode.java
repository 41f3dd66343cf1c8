// Stands in for AndroidSVG's SvgElement: an element node of the document tree.
package unnamed;

public abstract class BaseConfigNode extends ConfigEntry {
}
