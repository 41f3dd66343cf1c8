// Stands in for AndroidSVG's SvgObject: a node of the document tree.
package unnamed;

public class ConfigEntry {
}
