// The owner of DeferredAction's traced block (a stateless holder the files only null-check), under the renamed type they cast to.
package unnamed;

public interface EmptyBlock {
}
