package unnamed;

/**
 * Declares no members; it only gives k41 this type.
 */
public interface Marker extends k41 {
}
