// Compose runtime's CompositionGroup marker as the files use it (no members called).
package unnamed;

public interface Keyed {
}
