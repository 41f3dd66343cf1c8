// Stands in for Compose UI's PointerInputModifier as ny2 (the pointer interop filter) implements it.
package unnamed;

public interface ac2 {
}
