// Stands in for the SVG parser's colour value base class.
package unnamed;

public abstract class ColorBase {
}
