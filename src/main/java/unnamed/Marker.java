package unnamed;

/**
 * Declares no members; it only gives MarkerBase this type.
 */
public interface Marker extends MarkerBase {
}
