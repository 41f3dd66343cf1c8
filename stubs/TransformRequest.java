// The request data a Transformer takes.
package unnamed;

public final class TransformRequest {
}
