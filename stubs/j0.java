// Stands in for Guava's AbstractFuture.Trusted: marks futures whose state may be read directly.
package unnamed;

public interface j0 {
}
