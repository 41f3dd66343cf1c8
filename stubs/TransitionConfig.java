// The configuration a suspended transition keeps (a field of TransitionContinuation).
package unnamed;

public interface TransitionConfig {
}
