// Stands in for Compose UI's PointerInputModifier as PointerInteropFilter implements it.
package unnamed;

public interface PointerInputModifier {
}
