// Stands in for the node owner a focus invalidation manager is made for.
package unnamed;

public interface NodeHolder {
}
