// Interface that Marker extends.
package unnamed;

public interface MarkerBase {
}
