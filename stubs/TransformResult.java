// The result a Transformer gives.
package unnamed;

public final class TransformResult {
}
