// Stands in for the pointer input a node state keeps (ViewState's layoutNode field).
package unnamed;

public final class PointerInput {
}
