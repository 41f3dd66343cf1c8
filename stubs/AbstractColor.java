// Stands in for AndroidSVG's SvgPaint: base of paint values.
package unnamed;

public abstract class AbstractColor {
}
