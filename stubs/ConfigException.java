// Stands in for AndroidSVG's SVGParseException.
package unnamed;

public class ConfigException extends Exception {
}
